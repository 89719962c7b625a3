/*
 * Wires one browser session's objects into the classes that ask for them. create takes an
 * AppModule, and initialize wraps each module value in a small factory, then combines those
 * factories into four members injectors, one per target type. Each inject overload hands its
 * argument to the matching injector, so module values are read when injection runs, not when the
 * component is built. Every factory holds the same AppModule reference, so all objects injected by
 * one component share that module's firmware, session and database objects.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.Catalog;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.bridge.ScriptBridgeMembersInjector;
import com.telvovia.stbemu.bridge.StorageProvider;
import com.telvovia.stbemu.jsbridge.BridgeMembersInjector;
import com.telvovia.stbemu.jsbridge.ScanJsInterface;
import com.telvovia.stbemu.device.base.PortalBase;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.upnp.model.MountRegistry;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.PlayerSettings;
import com.telvovia.stbemu.browser.BrowserHost;
import com.telvovia.stbemu.browser.ComponentRegistry;
import com.telvovia.stbemu.browser.CookieStore;
import com.telvovia.stbemu.browser.PortalStoreMembersInjectorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppComponent implements ComponentContract {
    /**
     * Each provider wraps one module value and caches nothing, so every get() reads the module
     * again. The storage, firmware helper and portal providers throw NullPointerException when the
     * module built no firmware.
     */
    private Provider<DeviceConfig> deviceConfigProvider;
    private Provider<DeviceState> deviceStateProvider;
    private Provider<DeviceEventSource> deviceEventSourceProvider;
    private Provider<FirmwareCache> firmwareCacheProvider;
    private Provider<FirmwareState> firmwareStateProvider;
    private Provider<FirmwareEventSource> firmwareEventSourceProvider;
    private Provider<StorageProvider> storageProvider;
    private Provider<ChannelRepository> channelRepositoryProvider;
    private Provider<ProfileInfo> profileInfoProvider;
    private Provider<ActivityHook> activityHookProvider;
    private Provider<MountRegistry> mountRegistryProvider;
    private Provider<FirmwareHelper> firmwareHelperProvider;
    private Provider<PlayerSettings> playerSettingsProvider;
    /**
     * Members injectors built once in initialize from the providers; each serves exactly one
     * inject overload.
     */
    private MembersInjector<ScriptBridgeBase> scriptBridgeInjector;
    private Provider<PortalBase> portalProvider;
    private Provider<DBSettings> dbSettingsProvider;
    private Provider<Profile> profileProvider;
    private Provider<MediaSource> mediaSourceProvider;
    private MembersInjector<BrowserHost> browserHostInjector;
    private Provider<Catalog> catalogProvider;
    private MembersInjector<ScanJsInterface> scanJsInterfaceInjector;
    private Provider<com.telvovia.stbemu.storage.EntityStore> entityStoreProvider;
    private MembersInjector<CookieStore> cookieStoreInjector;

    /**
     * The byte parameter exists only to reach the private constructor; create passes (byte) 0.
     */
    public AppComponent(Builder builder, byte unused) {
        this(builder);
    }

    /**
     * The assert runs only with assertions enabled; otherwise a null builder fails in initialize
     * when builder.module is read.
     */
    private AppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned Builder has a null module until the caller sets it.
     */
    public static Builder builder() {
        return new Builder((byte) 0);
    }

    /**
     * Entry point for the browser: builds the per-browser component over a module made for the
     * current profile (the module picks and prepares the profile's firmware). The browser keeps
     * the result as its ExtendedBrowserView's component, through which the script bridges, the
     * BrowserHost and the CookieStore inject themselves.
     */
    public static AppComponent create(AppModule module) {
        // module is not checked here; a null module fails only once a factory dereferences it.
        final Builder builder = builder();
        builder.module = module;
        return new AppComponent(builder, (byte) 0);
    }

    private void initialize(final Builder builder) {

        // Providers must be assigned before the injector calls that take them, because Java passes
        // each field's current value; an injector built above its providers would receive null.
        // Creating these factories reads nothing from the module yet.
        this.deviceConfigProvider = DeviceInfoFactory.create(builder.module);

        this.deviceStateProvider = DeviceStateFactory.create(builder.module);

        this.deviceEventSourceProvider = DeviceEventFactory.create(builder.module);

        this.firmwareCacheProvider = FirmwareCacheFactory.create(builder.module);

        this.firmwareStateProvider = FirmwareEventFactory.create(builder.module);

        this.firmwareEventSourceProvider = FirmwareStateFactory.create(builder.module);

        this.storageProvider = SessionFactory.create(builder.module);

        this.channelRepositoryProvider = ChannelRepositoryFactory.create(builder.module);

        this.profileInfoProvider = ProfileStoreFactory.create(builder.module);

        this.activityHookProvider = LifecycleFactory.create(builder.module);

        this.mountRegistryProvider = PlayerContextFactory.create(builder.module);

        this.firmwareHelperProvider = FirmwareHelperFactory.create(builder.module);

        this.playerSettingsProvider = SystemInfoFactory.create(builder.module);

        // Arguments are positional, so this order must match the parameter list of
        // ScriptBridgeMembersInjector.createMembersInjector.
        this.scriptBridgeInjector =
                ScriptBridgeMembersInjector.createMembersInjector(
                        deviceConfigProvider,
                        deviceStateProvider,
                        deviceEventSourceProvider,
                        firmwareCacheProvider,
                        firmwareStateProvider,
                        firmwareEventSourceProvider,
                        storageProvider,
                        channelRepositoryProvider,
                        profileInfoProvider,
                        activityHookProvider,
                        mountRegistryProvider,
                        firmwareHelperProvider,
                        playerSettingsProvider);

        // The four BrowserHost values come straight from module fields: the firmware bundle,
        // database settings, profile and media source.
        this.portalProvider = FirmwareBundleFactory.create(builder.module);

        this.dbSettingsProvider = DatabaseInfoFactory.create(builder.module);

        this.profileProvider = DatabaseFactory.create(builder.module);

        this.mediaSourceProvider = DeviceControllerFactory.create(builder.module);

        this.browserHostInjector =
                ComponentRegistry
                        .create(portalProvider,
                                dbSettingsProvider,
                                profileProvider,
                                mediaSourceProvider);

        this.catalogProvider = ProfileFactory.create(builder.module);

        // The same thirteen providers as the ScriptBridgeBase injector, in the same order, with
        // catalogProvider as a fourteenth argument.
        this.scanJsInterfaceInjector =
                BridgeMembersInjector.create(
                        deviceConfigProvider,
                        deviceStateProvider,
                        deviceEventSourceProvider,
                        firmwareCacheProvider,
                        firmwareStateProvider,
                        firmwareEventSourceProvider,
                        storageProvider,
                        channelRepositoryProvider,
                        profileInfoProvider,
                        activityHookProvider,
                        mountRegistryProvider,
                        firmwareHelperProvider,
                        playerSettingsProvider,
                        catalogProvider);

        this.entityStoreProvider = DeviceSettingsFactory.create(builder.module);

        // The method reference binds entityStoreProvider as it is at this point, which is why that
        // field is assigned on the line before. Each later call delegates to its get().
        this.cookieStoreInjector =
                PortalStoreMembersInjectorFactory.handleCommand(entityStoreProvider::get);
    }

    /**
     * The overload is chosen by the argument's static type. Adding a target type needs a
     * Dispatcher method, an injector field and a line in initialize.
     */
    @Override
    public void inject(ScriptBridgeBase activity) {
        scriptBridgeInjector.injectMembers(activity);
    }

    @Override
    public void inject(BrowserHost fragment) {
        browserHostInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ScanJsInterface scanJsInterface) {
        scanJsInterfaceInjector.injectMembers(scanJsInterface);
    }

    @Override
    public void inject(CookieStore cookieStore) {
        cookieStoreInjector.injectMembers(cookieStore);
    }

    public static final class Builder {
        /**
         * Read by initialize once for each factory; the component keeps no other reference to the
         * builder.
         */
        public AppModule module;

        Builder(byte unused) {
            this();
        }

        private Builder() {
        }

    }
}
