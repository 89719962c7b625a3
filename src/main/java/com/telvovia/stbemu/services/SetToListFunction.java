/*
 * Stateless shared singleton whose a(Object) casts its input to HashSet and returns
 * com.annimon.stream.Stream.of over it, so the set's elements can be streamed.
 */
package com.telvovia.stbemu.services;

import java.util.HashSet;

/**
  Function turning a hash set into a stream.
 */
final class SetToListFunction implements com.b.a.a.c_2 {

  private static final SetToListFunction INSTANCE = new SetToListFunction();

  private SetToListFunction() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return com.annimon.stream.Stream.of((Iterable) (HashSet) input);
  }
}
