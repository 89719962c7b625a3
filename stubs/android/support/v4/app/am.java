package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Adapter for the shrunk name of {@code android.support.v4.app.TaskStackBuilder} (support-compat
 * 28.0.0), wrapping a real one: {@code a(context)} = create, {@code a(Class)} = addParentStack,
 * {@code a(Intent)} = addNextIntent, {@code a()} = getPendingIntent. The code's call to
 * getPendingIntent lost its arguments; request code 0 and FLAG_UPDATE_CURRENT are a guess.
 */
public final class am {

    private final TaskStackBuilder builder;

    private am(TaskStackBuilder builder) {
        this.builder = builder;
    }

    /** TaskStackBuilder.create */
    public static am a(Context context) {
        return new am(TaskStackBuilder.create(context));
    }

    /** TaskStackBuilder.addParentStack */
    public am a(Class<?> sourceActivityClass) {
        builder.addParentStack(sourceActivityClass);
        return this;
    }

    /** TaskStackBuilder.addNextIntent */
    public am a(Intent nextIntent) {
        builder.addNextIntent(nextIntent);
        return this;
    }

    /** TaskStackBuilder.getPendingIntent */
    public PendingIntent a() {
        return builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
