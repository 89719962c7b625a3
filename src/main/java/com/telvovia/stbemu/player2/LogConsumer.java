package com.telvovia.stbemu.player2;

/**
 * Logs a resolved player id at debug level.
 */
final class LogConsumer implements com.b.a.a.b_2<String> {
    @Override
    public final void a(String arg) {
        g.a.a_2.a("    -> " + arg, new Object[0]);
    }

    private LogConsumer() {}

    private static final LogConsumer INSTANCE = new LogConsumer();

    public static com.b.a.a.b_2<String> getInstance() { return INSTANCE; }
}
