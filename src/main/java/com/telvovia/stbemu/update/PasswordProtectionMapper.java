/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns
 * DatabaseMigrations.addPasswordProtection for it.
 */
package com.telvovia.stbemu.update;

final class PasswordProtectionMapper implements com.b.a.a.c_2 {

  private static final PasswordProtectionMapper INSTANCE =
      new PasswordProtectionMapper();

  private PasswordProtectionMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.addPasswordProtection((org.a.a.a.a_2) input);
  }
}
