package g.a;

import timber.log.Timber;

/**
 * Adapter for the shrunk name of Timber ({@code timber.log.Timber}, Timber 4.7.1): the app's
 * logging facade. Timber does the work; this class only maps the shrunk names:
 * {@code a} = d, {@code b} = i, {@code c} = w, {@code d} = e, {@code e} = wtf, {@code a(Tree)} = plant.
 */
public final class a_2 {

    private a_2() {
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.d */
    public static void a(Throwable t) {
        Timber.d(t);
    }

    /** Timber.i */
    public static void b(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Timber.i */
    public static void b(Throwable t) {
        Timber.i(t);
    }

    /** Timber.w */
    public static void c(String message, Object... args) {
        Timber.w(message, args);
    }

    /** Timber.w */
    public static void c(Throwable t) {
        Timber.w(t);
    }

    /** Timber.e */
    public static void d(String message, Object... args) {
        Timber.e(message, args);
    }

    /** Timber.e */
    public static void d(Throwable t) {
        Timber.e(t);
    }

    /** Timber.wtf */
    public static void e(String message, Object... args) {
        Timber.wtf(message, args);
    }

    /** Timber.plant */
    public static void a(a_3 tree) {
        Timber.plant(tree);
    }

    /**
     * Timber.Tree under its shrunk name: subclasses write {@code a(priority, tag, message)}, and
     * Timber's {@code log(priority, tag, message, throwable)} hands on to it (Timber has already
     * put the throwable's stack trace into the message).
     */
    public abstract static class a_3 extends Timber.Tree {

        protected abstract void a(int priority, String tag, String message);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            a(priority, tag, message);
        }
    }
}
