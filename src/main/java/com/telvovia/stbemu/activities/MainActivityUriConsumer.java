/*
 * RxJava 1 callback that casts each emitted item to java.net.URI and passes it to the static
 * MainActivity.openUri.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.database.Profile;
import java.net.URI;
import rx.functions.Action1;

final class MainActivityUriConsumer implements Action1 {
  private final MainActivity activity;

  private final Profile profile;

  MainActivityUriConsumer(MainActivity activity, Profile profile) {
    this.activity = activity;
    this.profile = profile;
  }

  @Override
  public final void call(Object input) {
    // Items that are not a URI throw ClassCastException.
    MainActivity.openUri((URI) input);
  }
}
