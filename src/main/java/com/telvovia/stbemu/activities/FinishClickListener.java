/*
 * View click listener bound at creation to one AppSettings instance; each click calls finish on
 * that instance and ignores the clicked view.
 */
package com.telvovia.stbemu.activities;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
  private final AppSettings appSettings;

  private FinishClickListener(AppSettings appSettings) {
    this.appSettings = appSettings;
  }

  public static View.OnClickListener create(AppSettings appSettings) {
    return new FinishClickListener(appSettings);
  }

  @Override
  public void onClick(View view) {
    this.appSettings.finish();
  }
}
