/*
 * Turns each error reported by the Android MediaPlayer into a NativeMediaPlayer state change, two
 * log lines and a player reset. Each of the seven handled platform codes selects a fixed name and
 * a string resource that is read through the host's activity. Any other code builds both from the
 * raw number. Every error is reported to Android as handled.
 */
package com.telvovia.stbemu.player2;

import android.media.MediaPlayer;

import com.telvovia.stbemu.resources.player.R;

import timber.log.Timber;

/**
 * Maps platform error codes to log names and localized text, then sets the error state and calls
 * stop to reset the player.
 */
final class NativeErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * Host whose activity supplies the message strings and whose state, URL and stop are used on
     * every error.
     */
    private final NativeMediaPlayer playerHost;

    private NativeErrorListener(final NativeMediaPlayer playerHost) {
        this.playerHost = playerHost;
    }

    public static MediaPlayer.OnErrorListener create(final NativeMediaPlayer playerHost) {
        return new NativeErrorListener(playerHost);
    }

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
        String error;
        final String errorText;
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                error = "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK);
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                error = "MEDIA_ERROR_SERVER_DIED";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_SERVER_DIED);
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                error = "MEDIA_ERROR_UNKNOWN";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_UNKNOWN);
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                error = "MEDIA_ERROR_TIMED_OUT";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_TIMED_OUT);
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
                error = "MEDIA_ERROR_IO";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_IO);
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                error = "MEDIA_ERROR_MALFORMED";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_MALFORMED);
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                error = "MEDIA_ERROR_UNSUPPORTED";
                errorText = playerHost.getActivity().getString(R.string.MEDIA_ERROR_UNSUPPORTED);
                break;
            // An unlisted code needs no resource, so no activity lookup happens; for example, what
            // = 42 gives "HZ what 42" and " unknown. Code 42".
            default:
                error = "HZ what " + what;
                errorText = " unknown. Code " + what;
                break;
        }

        // The error state is set before stop runs its own reset.
        playerHost.setState(6);

        // The local name and BasePlayer.errorName are logged side by side, followed by the extra
        // code.
        Timber.e("Video error: " + error + ", what = " + BasePlayer.errorName(mp, what) + ", extra: " + extra);
        Timber.d("URL: '" + playerHost.getUrl() + "': " + errorText);

        try {
            // stop is the host's override, so it also runs BasePlayer.stop and releases the host's
            // wake lock before the direct reset below.
            playerHost.stop();
            // The MediaPlayer may already be reset by stop; an IllegalStateException from either
            // call is logged.
            mp.reset();
        } catch (final IllegalStateException e) {
            Timber.w(e);
        }

        // Returning true tells Android the error was handled, so the completion listener is not
        // called afterwards.
        return true;
    }
}
