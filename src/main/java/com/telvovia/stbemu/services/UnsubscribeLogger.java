/*
 * Stateless RxJava Action, shared as one instance. It is passed as the completion callback of the
 * remote control subscription and only logs that the feed ended.
 */
package com.telvovia.stbemu.services;

import io.reactivex.functions.Action;
import logging.core.AppLog;

final class UnsubscribeLogger implements Action {
    private static final UnsubscribeLogger INSTANCE = new UnsubscribeLogger();

    private UnsubscribeLogger() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        AppLog.info("Unsubscribed from remote control service");
    }
}
