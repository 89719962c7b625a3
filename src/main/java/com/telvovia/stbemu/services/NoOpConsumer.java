/*
 * Stateless shared singleton whose a(Object) ignores its argument, for callers that need a
 * com.b.a.a.b_2 with no effect.
 */
package com.telvovia.stbemu.services;

/**
 * Consumer that does nothing.
 */
final class NoOpConsumer implements com.b.a.a.b_2 {

  private static final NoOpConsumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {}

  public static com.b.a.a.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final void a(Object object) {}
}
