/*
 * Function that turns a loaded remote control source into a running subscription. It subscribes to
 * the source's events on the IO scheduler and passes each event to RemoteControlManager.sendEvent.
 * Errors go to ErrorPrinter and completion goes to UnsubscribeLogger. It returns the Disposable
 * that the manager keeps.
 */
package com.telvovia.stbemu.services;

import android.content.Context;

import com.annimon.stream.function.Function;

import io.reactivex.schedulers.Schedulers;

final class RemoteControlStarter implements Function {

    private final Context context;

    private final RemoteControlManager manager;

    @Override
    public final Object apply(Object rc) {
        RemoteControlManager manager = this.manager;
        return ((UrlSource) rc).events().subscribeOn(Schedulers.io()).subscribe(eventName ->
                        RemoteControlManager.sendEvent(manager, eventName),
                ErrorPrinter.getInstance(), UnsubscribeLogger.getInstance());
    }

    RemoteControlStarter(RemoteControlManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
