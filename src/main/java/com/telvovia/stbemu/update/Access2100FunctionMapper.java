/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns the
 * result of DatabaseMigrations.access$2100 for it.
 */
package com.telvovia.stbemu.update;

final class Access2100FunctionMapper implements com.b.a.a.c_2 {

  private static final Access2100FunctionMapper INSTANCE =
      new Access2100FunctionMapper();

  private Access2100FunctionMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.access$2100((org.a.a.a.a_2) input);
  }
}
