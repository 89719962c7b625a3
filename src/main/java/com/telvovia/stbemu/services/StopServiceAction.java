/*
 * Stateless Consumer, shared as one instance, that disposes the Disposable it receives and logs
 * that the service stopped. It is applied to the manager's optional subscription.
 */
package com.telvovia.stbemu.services;

import com.annimon.stream.function.Consumer;

import io.reactivex.disposables.Disposable;
import logging.core.AppLog;

final class StopServiceAction implements Consumer {

    private static final StopServiceAction INSTANCE;

    @Override
    public final void accept(Object obj) {
        ((Disposable) obj).dispose();
        AppLog.info("Service stopped");
    }

    static {

        INSTANCE = new StopServiceAction();
    }

    private StopServiceAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }
}
