package com.telvovia.stbemu.util;

import android.content.Context;
import android.widget.Toast;

import timber.log.Timber;

/**
 * Short messages to the user of a screen.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    /**
     * Shows the message as a toast over the screen of the context.
     */
    public static void showMessage(Context context, String message) {
        // The message is logged too, so it can still be found after the toast has gone.
        Timber.i("Message: %s", message);
        // A Toast must be made on a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
