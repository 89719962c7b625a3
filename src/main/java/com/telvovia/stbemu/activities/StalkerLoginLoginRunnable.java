/*
 * Runnable that, when run, passes the stored message to StalkerLoginActivity.setErrorText for the
 * captured activity.
 */
package com.telvovia.stbemu.activities;

final class StalkerLoginLoginRunnable implements Runnable {
  private final StalkerLoginActivity activity;

  private final String text;

  private StalkerLoginLoginRunnable(StalkerLoginActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  /**
   * The text reference is captured here, so reassigning the caller's variable later does not
   * change what run passes on.
   */
  public static Runnable create(StalkerLoginActivity activity, String text) {
    return new StalkerLoginLoginRunnable(activity, text);
  }

  @Override
  public final void run() {
    StalkerLoginActivity.setErrorText(activity, text);
  }
}
