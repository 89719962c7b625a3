/*
 * Stateless shared singleton whose a(Object) casts its input to Map.Entry and returns that entry's
 * value, so entries can be turned into their values.
 */
package com.telvovia.stbemu.services;

import java.util.Map;

/**
 * Function for mapping map entry to its value.
 */
final class EntryValueFunction implements com.b.a.a.c_2 {

  private static final EntryValueFunction INSTANCE = new EntryValueFunction();

  private EntryValueFunction() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return ((Map.Entry) input).getValue();
  }
}
