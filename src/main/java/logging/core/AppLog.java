package logging.core;

/**
 * Static logger of the services (content provider, task scheduler, remote control, recommendations):
 * format strings with arguments, or a throwable, handed on to the app's logging facade (g.a.a_2).
 */
public final class AppLog {

    private AppLog() {
    }

    public static void info(String message, Object... args) {
        g.a.a_2.b(message, args);
    }

    public static void warn(String message, Object... args) {
        g.a.a_2.c(message, args);
    }

    public static void error(String message) {
        g.a.a_2.d(message);
    }

    public static void error(Throwable throwable) {
        g.a.a_2.d(throwable);
    }
}
