/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns
 * DatabaseMigrations.resetPortalData for it.
 */
package com.telvovia.stbemu.update;

final class ResetPortalDataMapper implements com.b.a.a.c_2 {

  private static final ResetPortalDataMapper INSTANCE =
      new ResetPortalDataMapper();

  private ResetPortalDataMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.resetPortalData((org.a.a.a.a_2) input);
  }
}
