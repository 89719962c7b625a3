package com.telvovia.stbemu.player2;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player2.api.PlayerController;

/**
 * Owns a single media session, created on demand and released on request.
 */
public class MediaSessionController implements Listener {

    private static final String TAG = MediaSessionController.class.getName();

    private MediaSessionCompat session = null;

    /**
     * Releases all session resources
     */
    @Override
    public final void release() {
        // Listeners are told the session went inactive after it is released, and the field is
        // cleared so release can be repeated.
        if (this.session != null) {
            MediaSessionCompat session = this.session;
            session.a.b();
            for (MediaSessionCompat.g_2 activeListener : session.b) {
                activeListener.onActiveChanged();
            }
            this.session = null;
        }
        // The disposable is never assigned here, so this stays null unless set elsewhere.
        if (disposable != null) disposable.a();
    }

    private Application application;

    private final String sessionTag;

    PlayerController listener;

    /**
     * Creates a new media session
     */
    @Override
    public final void createSession() {
        // Session creation failure is logged and leaves session null, which release tolerates.
        try {
            session = new MediaSessionCompat(application, this.sessionTag);
            session.a(new EmptyMediaSessionCallback());
            session.a.a();
        } catch (IllegalArgumentException e) {
            g.a.a_2.c(e);
        }
    }

    /**
     * Sets the listener
     */
    @Override
    public final void setListener(PlayerController listener) {
        this.listener = listener;
    }

    private b.b.b.b_2 disposable = null;

    public MediaSessionController(Application application, String sessionTag) {
        this.application = application;
        this.sessionTag = sessionTag;
    }
}
