/*
 * Stateless singleton that reduces a map entry to its key; AspectRatioActionProvider uses it to
 * turn a matching table entry into its aspect-ratio code.
 */
package com.telvovia.stbemu.gui.menu;

import com.b.a.a.c_2;

import java.util.Map;

final class EntryKeyFunction implements c_2<Map.Entry<Integer, Integer>, Integer> {

  private static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

  private EntryKeyFunction() {}

  public static c_2<Map.Entry<Integer, Integer>, Integer> getInstance() {
    return INSTANCE;
  }

  @Override
  public final Integer a(final Map.Entry<Integer, Integer> entry) {
    return entry.getKey();
  }
}
