/*
 * Dagger module holding the Application, SettingsManager and Dependencies passed to its
 * constructor, plus static provide methods that build the app's service objects. The factory
 * classes in this package read the three fields or call these static methods inside get. Most
 * static methods return a new object per call. provideDatabase and provideSettingsStore instead
 * return objects reached through getInstance. The fields are package-private so those factories
 * can read them.
 */
package com.telvovia.stbemu.injection;

import android.app.Application;
import android.content.Context;

import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.browser.MainActivityHolder;
import com.telvovia.stbemu.browser.WebViewManager;
import com.telvovia.stbemu.Dependencies;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.gui.SettingsMenuController;
import com.telvovia.stbemu.system.impl.AssetReader;
import com.telvovia.stbemu.system.impl.CommandRunner;
import com.telvovia.stbemu.system.impl.DigestHasher;
import com.telvovia.stbemu.system.impl.DurationParser;
import com.telvovia.stbemu.system.impl.NetworkInfoProvider;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.upnp.browse.UpnpConnection;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.receiver.MediaStateReceiver;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.services.RemoteControlManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.update.AppUpdater;

public final class AppModule {
    
    /**
     * ContextFactory serves this as the Context.
     */
    final Application application;
    /**
     * AppContainerFactory returns this unchanged, and a null here surfaces there as a
     * NullPointerException.
     */
    final SettingsManager container;
    /**
     * SettingsStoreFactory casts this to EntityStore, so the object passed in must also implement
     * EntityStore or that get throws ClassCastException.
     */
    final Dependencies dependencies;

    public AppModule(Application application, SettingsManager container, Dependencies dependencies) { 
        this.application = application;
        this.container = container;
        this.dependencies = dependencies; 
    }

    static ContextHook provideScheduler() {
        return new RemoteControlManager();
    }

    /**
     * The AppUpdater is built around the three given dependencies, which UpdateTaskFactory
     * supplies from its providers.
     */
    static Recorder provideUpdateTask(AppUpdateService updateService, EntityStore settingsStore, DBSettings database) {
        return new AppUpdater(updateService, settingsStore, database);
    }

    /**
     * Reads the settings field of the SettingsManager singleton, so callers get whatever that
     * field holds at call time rather than a new object.
     */
    static DBSettings provideDatabase() {
        return SettingsManager.getInstance().settings;
    }

    /**
     * The app-wide registry of portal views.
     */
    static ExtendedBrowserView provideSettingsStore() {
        // Hands back the WebViewManager singleton rather than creating an instance.
        return WebViewManager.getInstance();
    }

    static BrowserView provideBrowserView() {
        return WebViewManager.createBrowserView();
    }

    static ActivityHook provideNotifier() {
        return new MainActivityHolder();
    }

    static DeviceConfig provideStorage(Context context) {
        return new NetworkInfoProvider(context);
    } 

    static DeviceState provideFileSystem(Context context) {
        return new AssetReader(context);
    } 

    /**
     * This takes the AssetReader type itself, not DeviceState, so an AssetReader must be
     * available. DeviceInfoFactory passes one from its provider.
     */
    static DeviceEventSource provideDeviceInfo(Context context, AssetReader fileSystem) {
        return new CommandRunner(context, fileSystem);
    } 

    static FirmwareCache provideClock() {
        return new DigestHasher();
    } 

    static FirmwareEventSource provideViewFactory(Context context, DeviceState fileSystem) {
        return new SettingsMenuController(context, fileSystem);
    } 

    static ChannelRepository provideBootReceiver() {
        return new MediaStateReceiver();
    } 

    static ProfileInfo provideDisplayFormatter() {
        return new UpnpConnection();
    } 

    static FirmwareState provideLogger() {
        return new DurationParser();
    }
}
