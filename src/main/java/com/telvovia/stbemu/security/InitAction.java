package com.telvovia.stbemu.security;

/**
 * Stateless action shared as a single instance.
 */
final class InitAction implements b.b.d.a_2 {
    private static final InitAction INSTANCE;

    private InitAction() {
    }

    public static b.b.d.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a() throws Exception {
        SettingsManager.access$2100();
    }

    static {
        INSTANCE = new InitAction();
    }
}
