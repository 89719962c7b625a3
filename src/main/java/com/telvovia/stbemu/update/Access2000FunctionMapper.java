/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns the
 * result of DatabaseMigrations.access$2000 for it.
 */
package com.telvovia.stbemu.update;

final class Access2000FunctionMapper implements com.b.a.a.c_2 {

  private static final Access2000FunctionMapper INSTANCE =
      new Access2000FunctionMapper();

  private Access2000FunctionMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.access$2000((org.a.a.a.a_2) input);
  }
}
