/*
 * Starts and stops a remote control event feed that is loaded at runtime, and forwards its events
 * to the browser view. start loads the service by reflection only when rc_enabled is set, and
 * subscribes to it through RemoteControlStarter. The resulting Disposable is kept in subscription.
 * onCreate disposes it through StopServiceAction, and updateService restarts the feed by calling
 * onCreate and then start.
 */
package com.telvovia.stbemu.services;

import android.content.Context;

import com.annimon.stream.Optional;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.security.SettingsManager;

import io.reactivex.disposables.Disposable;
import logging.core.AppLog;

public final class RemoteControlManager implements ContextHook {
    protected ExtendedBrowserView controller;
    /**
     * Empty until start succeeds. It holds the live subscription that onCreate disposes.
     */
    private Optional<Disposable> subscription = Optional.empty();

    public RemoteControlManager() {
        ComponentHolder.component.inject(this);
    }

    // the remote control service is optional and only present in some builds
    private static Optional<UrlSource> loadRemoteControl() {
        UrlSource object = null;
        try {
            object = (UrlSource) Class.forName("com.telvovia.stbemu.services.RemoteControlService")
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException ex) {
            AppLog.error(ex.getMessage());
        } catch (Exception ex) {
            AppLog.error(ex);
        }
        return Optional.ofNullable(object);
    }

    @Override
    public final void onCreate() {
        AppLog.info("Stopping remote control service if any...");
        // Nothing happens if no subscription was ever made. The field is not reset afterwards, so
        // it keeps the disposed value.
        this.subscription.ifPresent(StopServiceAction.getInstance());
    }

    @Override
    public final void start(Context context) {
        if (SettingsManager.getInstance().settings.rc_enabled) {
            AppLog.info("Starting remote control service...",
                    new Object[0]);
            // If the class is missing or cannot be constructed, map yields an empty Optional, and
            // subscription becomes empty.
            this.subscription = loadRemoteControl().map(new RemoteControlStarter(this, context));
        }
    }

    static void sendEvent(RemoteControlManager manager, String event) throws Exception {
        // Called on the subscription's thread for each event. controller must already be set, and
        // nothing happens when it has no web view.
        manager.controller.getWebView().ifPresent(new WebViewEventConsumer(event));
    }

    @Override
    public final void updateService(Context context) {
        AppLog.info("Restart");
        onCreate();
        start(context);
    }
}
