package logging.core;

import timber.log.Timber;

/**
 * Static logger of the services (content provider, task scheduler, remote control, recommendations):
 * format strings with arguments, or a throwable, handed on to the app's logging facade (Timber).
 */
public final class AppLog {

    private AppLog() {
    }

    public static void info(String message, Object... args) {
        // The message is a format string for args, in the manner of String.format.
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    /**
     * This overload takes no args, so it is meant for fixed text.
     */
    public static void error(String message) {
        Timber.e(message);
    }

    /**
     * The throwable is logged with its stack trace.
     */
    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }
}
