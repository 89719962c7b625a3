/*
 * A single shared RxJava Action whose run() calls a static SettingsManager accessor; the instance
 * is built in the static initializer.
 */
package com.telvovia.stbemu.security;

import io.reactivex.functions.Action;

final class InitAction implements Action {
    private static final InitAction INSTANCE;

    private InitAction() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        SettingsManager.access$2100();
    }

    static {
        INSTANCE = new InitAction();
    }
}
