package android.support.v4.app;

import android.content.Context;

/**
 * Adapter for the shrunk name of {@code android.support.v4.app.NotificationCompat} (support-compat
 * 28.0.0): {@code w.d_2} is its Builder. The real builder does the work; the setters the code
 * chains are narrowed to return this type.
 */
public final class w {

    private w() {
    }

    /** NotificationCompat.Builder under its shrunk name. */
    public static class d_2 extends NotificationCompat.Builder {

        @SuppressWarnings("deprecation")
        public d_2(Context context) {
            super(context);
        }

        @Override
        public d_2 setSmallIcon(int icon) {
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public d_2 setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public d_2 setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public d_2 setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }
    }
}
