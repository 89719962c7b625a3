/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns
 * DatabaseMigrations.addPipModeOnPause for it.
 */
package com.telvovia.stbemu.update;

final class PipModeOnPauseMapper implements com.b.a.a.c_2 {

  private static final PipModeOnPauseMapper INSTANCE =
      new PipModeOnPauseMapper();

  private PipModeOnPauseMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.addPipModeOnPause((org.a.a.a.a_2) input);
  }
}
