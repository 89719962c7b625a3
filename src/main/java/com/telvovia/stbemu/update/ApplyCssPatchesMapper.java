/*
 * Stateless shared singleton whose a(Object) casts its input to org.a.a.a.a_2 and returns
 * DatabaseMigrations.addApplyCssPatches for it.
 */
package com.telvovia.stbemu.update;

final class ApplyCssPatchesMapper implements com.b.a.a.c_2 {

  private static final ApplyCssPatchesMapper INSTANCE =
      new ApplyCssPatchesMapper();

  private ApplyCssPatchesMapper() {}

  public static com.b.a.a.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object input) {
    return DatabaseMigrations.addApplyCssPatches((org.a.a.a.a_2) input);
  }
}
