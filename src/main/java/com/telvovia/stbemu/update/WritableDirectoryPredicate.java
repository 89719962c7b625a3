/*
 * Stateless shared singleton whose a(Object) accepts a File only if it exists, is a directory and
 * is writable; AppUpdater uses it to choose the update folder.
 */
package com.telvovia.stbemu.update;

import java.io.File;

final class WritableDirectoryPredicate implements com.b.a.a.e_2 {

  private static final WritableDirectoryPredicate INSTANCE =
      new WritableDirectoryPredicate();

  @Override
  public final boolean a(Object input) {
    File file = (File) input;
    return file.exists() && file.isDirectory() && file.canWrite();
  }

  private WritableDirectoryPredicate() {}

  public static com.b.a.a.e_2 getInstance() {
    return INSTANCE;
  }
}
