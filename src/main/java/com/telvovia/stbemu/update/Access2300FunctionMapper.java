/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns the
 * result of DatabaseMigrations.access$2300 for it.
 */
package com.telvovia.stbemu.update;

final class Access2300FunctionMapper implements com.b.a.a.c_2 {

  private static final Access2300FunctionMapper INSTANCE =
      new Access2300FunctionMapper();

  private Access2300FunctionMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.access$2300((org.a.a.a.a_2) input);
  }
}
