package com.google.android.exoplayer2.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for ExoPlayer 2.x's {@code AudioCapabilitiesReceiver} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls). The app registers {@code c} itself for
 * android.media.action.HDMI_AUDIO_PLUG; a plug event reaches the listener.
 */
public final class c_2 {

    /** context */
    public final Context a;
    /** the HDMI audio plug receiver */
    public final BroadcastReceiver c;
    /** the audio capabilities last seen */
    public com.google.android.exoplayer2.a.b_2 d;

    private final b_2 listener;

    public c_2(Context context, b_2 listener) {
        this.a = context;
        this.listener = listener;
        this.c = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                com.google.android.exoplayer2.a.b_2 capabilities = com.google.android.exoplayer2.a.b_2.a(intent);
                d = capabilities;
                // Called on every broadcast; ExoPlayer's receiver calls it only on a change.
                c_2.this.listener.a(capabilities);
            }
        };
    }

    /**
     * AudioCapabilitiesReceiver.Listener
     */
    public interface b_2 {

        /** onAudioCapabilitiesChanged */
        void a(com.google.android.exoplayer2.a.b_2 audioCapabilities);
    }
}
