/*
 * A stateless singleton c_2 function that casts its argument to org.a.a.d.h, calls a() on it and
 * returns c() of that result.
 */
package com.telvovia.stbemu.gui.menu;

import com.b.a.a.c_2;

final class NestedValueFunction implements c_2 {
  private static final NestedValueFunction instance = new NestedValueFunction();

  private NestedValueFunction() {}

  public static c_2 getInstance() {
    return instance;
  }

  @Override
  public final Object a(Object arg) {
    return ((org.a.a.d.h) arg).a().c();
  }
}
