/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns the
 * result of DatabaseMigrations.access$1800 for it.
 */
package com.telvovia.stbemu.update;

final class Access1800FunctionMapper implements com.b.a.a.c_2 {

  private static final Access1800FunctionMapper INSTANCE =
      new Access1800FunctionMapper();

  private Access1800FunctionMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.access$1800((org.a.a.a.a_2) input);
  }
}
