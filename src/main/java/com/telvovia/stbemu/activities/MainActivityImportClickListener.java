/*
 * Dialog button handler that starts a playlist import on MainActivity, using the Profile and
 * EditText captured when the listener was created.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;
import android.widget.EditText;
import com.telvovia.stbemu.database.Profile;

final class MainActivityImportClickListener implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private final Profile profile;

  private final EditText text;

  private MainActivityImportClickListener(MainActivity activity, Profile profile,
      EditText text) {
    this.activity = activity;
    this.profile = profile;
    this.text = text;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity, Profile profile,
      EditText text) {
    return new MainActivityImportClickListener(activity, profile, text);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The button id is ignored, so every button this listener is attached to triggers the import;
    // the dialog itself is passed along to the activity.
    activity.importPlaylistFromUrl(profile, text, dialog);
  }
}
