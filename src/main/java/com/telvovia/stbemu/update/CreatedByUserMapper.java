/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns
 * DatabaseMigrations.addCreatedByUser for it.
 */
package com.telvovia.stbemu.update;

final class CreatedByUserMapper implements com.b.a.a.c_2 {

  private static final CreatedByUserMapper INSTANCE =
      new CreatedByUserMapper();

  private CreatedByUserMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.addCreatedByUser((org.a.a.a.a_2) input);
  }
}
