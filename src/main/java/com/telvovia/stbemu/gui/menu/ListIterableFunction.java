/*
 * A stateless singleton c_2 function that casts its input to List and passes it, as an Iterable,
 * to com.b.a.e_2.a.
 */
package com.telvovia.stbemu.gui.menu;

import com.b.a.a.c_2;

import java.util.List;

final class ListIterableFunction implements c_2 {
  private static final ListIterableFunction instance = new ListIterableFunction();

  private ListIterableFunction() {}

  public static c_2 getInstance() {
    return instance;
  }

  @Override
  public final Object a(Object input) {
    return com.b.a.e_2.a((Iterable) (List) input);
  }
}
