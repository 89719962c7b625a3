/*
 * Session callback with no overrides; MediaSessionController installs it on each session it
 * creates.
 */
package com.telvovia.stbemu.player2;

import android.support.v4.media.session.MediaSessionCompat;

public final class EmptyMediaSessionCallback extends MediaSessionCompat.Callback {}
