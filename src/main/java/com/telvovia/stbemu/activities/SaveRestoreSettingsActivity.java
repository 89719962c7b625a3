/*
 * Hosts SettingsFragment and requests permissions through PermissionHelper. When the result
 * arrives, it enables or disables the fragment's save and restore buttons together.
 * getStorageDirectory returns a base directory path that depends on whether external storage is
 * mounted.
 */
package com.telvovia.stbemu.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;

import com.appbrain.AppBrain;
import com.telvovia.stbemu.gui.activities.fragments.SettingsFragment;
import com.telvovia.stbemu.security.PermissionHelper;
import com.ok2.store.is.the.best.R;

/**
 * This is an on-screen activity that allows to export/import application settings.
 */
public class SaveRestoreSettingsActivity extends AppCompatActivity {
  /**
   * Set only when the fragment is created here. After recreation from saved state it stays null,
   * so a later permission result leaves the buttons unchanged.
   */
  private SettingsFragment settingsFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_import_export);
    if (savedInstanceState == null) {
      settingsFragment = new SettingsFragment();
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.settings_container, settingsFragment)
          .commit();
    }
    AppBrain.init(this);
    // Request code 1 matches the case that onRequestPermissionsResult handles.
    PermissionHelper.checkPermissions2(this, 1,
        R.string.permission_to_save_settings_required);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    switch (requestCode) {
      case 1: {
        boolean granted = PermissionHelper.isGranted(grantResults);
        if (settingsFragment != null) {
          settingsFragment.views.saveButton.setEnabled(granted);
          settingsFragment.views.restoreButton.setEnabled(granted);
        }
        break;
      }
    }
  }

  @SuppressLint("SdCardPath")
  public static String getStorageDirectory() {
    // Mounted external storage gives its root path; otherwise the path of the public Downloads
    // directory is returned.
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        ? Environment.getExternalStorageDirectory().getAbsolutePath()
        : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
          .getAbsolutePath();
  }
}
