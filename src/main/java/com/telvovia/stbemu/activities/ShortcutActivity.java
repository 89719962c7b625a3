package com.telvovia.stbemu.activities;

import static android.content.Intent.EXTRA_SHORTCUT_ICON_RESOURCE;
import static android.content.Intent.EXTRA_SHORTCUT_INTENT;
import static android.content.Intent.EXTRA_SHORTCUT_NAME;

import android.app.Activity;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.os.Bundle;

import com.appbrain.AppBrain;
import com.ok2.store.is.the.best.R;

/**
 * This activity responds to a launcher request to create a home-screen shortcut to the app.
 *   It returns the shortcut's intent, name and icon to the caller as the activity result.
 */
public class ShortcutActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppBrain.init(this);
    // The shortcut launches the app through this action string, so the action must stay the same
    // as the one the app declares for it.
    Intent shortcutIntent = new Intent("com.telvovia.stbemu.RUN_APP");
    ShortcutIconResource shortcutIcon = ShortcutIconResource
        .fromContext(this, R.drawable.logo);

    Intent shortcutDescription = new Intent();
    shortcutDescription.putExtra(EXTRA_SHORTCUT_INTENT, shortcutIntent);
    shortcutDescription.putExtra(EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
    shortcutDescription.putExtra(EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIcon);

    // The launcher reads the shortcut from the result; the activity shows nothing and finishes at
    // once.
    setResult(Activity.RESULT_OK, shortcutDescription);
    finish();
  }
}
