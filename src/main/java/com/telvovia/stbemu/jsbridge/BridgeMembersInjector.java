package com.telvovia.stbemu.jsbridge;

import com.telvovia.stbemu.bridge.ScriptBridgeMembersInjector;
import com.telvovia.stbemu.bridge.StorageProvider;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.player.api.PlayerSettings;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.Catalog;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.upnp.model.MountRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of dvbManager (ScanJsInterface): the thirteen of every script bridge,
 * through ScriptBridgeMembersInjector's statics, and the channel scanner (the tuner's Catalog).
 */
public final class BridgeMembersInjector implements MembersInjector<ScanJsInterface> {
    /**
     * Each field is named after the inject call it feeds, not after its type. For example,
     * sessionStoreProvider holds a DeviceConfig provider and goes to injectSessionStore.
     */
    private final Provider<DeviceConfig> sessionStoreProvider;
    private final Provider<DeviceState> deviceConfigProvider;
    private final Provider<DeviceEventSource> channelManagerProvider;
    private final Provider<FirmwareCache> mediaPlayerProvider;
    private final Provider<FirmwareState> networkStateProvider;
    private final Provider<FirmwareEventSource> eventBusProvider;
    private final Provider<StorageProvider> storageProviderProvider;
    private final Provider<ChannelRepository> keyEventHandlerProvider;
    private final Provider<ProfileInfo> playerControllerProvider;
    private final Provider<ActivityHook> cookieJarProvider;
    private final Provider<MountRegistry> playerEngineProvider;
    private final Provider<FirmwareHelper> resourceLoaderProvider;
    private final Provider<PlayerSettings> scriptEngineProvider;
    /**
     * This is the one provider not shared with the other script bridges; its value goes straight
     * into instance.scanner.
     */
    private final Provider<Catalog> scannerProvider;

    /**
     * Every parameter has a distinct Provider type, so passing two arguments in the wrong order
     * fails to compile rather than wiring the wrong dependency.
     */
    private BridgeMembersInjector(Provider<DeviceConfig> sessionStoreProvider, Provider<DeviceState> deviceConfigProvider,
                                  Provider<DeviceEventSource> channelManagerProvider, Provider<FirmwareCache> mediaPlayerProvider,
                                  Provider<FirmwareState> networkStateProvider, Provider<FirmwareEventSource> eventBusProvider,
                                  Provider<StorageProvider> storageProviderProvider, Provider<ChannelRepository> keyEventHandlerProvider,
                                  Provider<ProfileInfo> playerControllerProvider, Provider<ActivityHook> cookieJarProvider,
                                  Provider<MountRegistry> playerEngineProvider, Provider<FirmwareHelper> resourceLoaderProvider,
                                  Provider<PlayerSettings> scriptEngineProvider, Provider<Catalog> scannerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // without complaint.
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert deviceConfigProvider != null;
        this.deviceConfigProvider = deviceConfigProvider;
        assert channelManagerProvider != null;
        this.channelManagerProvider = channelManagerProvider;
        assert mediaPlayerProvider != null;
        this.mediaPlayerProvider = mediaPlayerProvider;
        assert networkStateProvider != null;
        this.networkStateProvider = networkStateProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert storageProviderProvider != null;
        this.storageProviderProvider = storageProviderProvider;
        assert keyEventHandlerProvider != null;
        this.keyEventHandlerProvider = keyEventHandlerProvider;
        assert playerControllerProvider != null;
        this.playerControllerProvider = playerControllerProvider;
        assert cookieJarProvider != null;
        this.cookieJarProvider = cookieJarProvider;
        assert playerEngineProvider != null;
        this.playerEngineProvider = playerEngineProvider;
        assert resourceLoaderProvider != null;
        this.resourceLoaderProvider = resourceLoaderProvider;
        assert scriptEngineProvider != null;
        this.scriptEngineProvider = scriptEngineProvider;
        assert scannerProvider != null;
        this.scannerProvider = scannerProvider;
    }

    /**
     * The providers are kept, not resolved: no get() runs here, so one injector can fill many
     * instances.
     */
    public static MembersInjector<ScanJsInterface> create(Provider<DeviceConfig> sessionStoreProvider, Provider<DeviceState> deviceConfigProvider,
                                                          Provider<DeviceEventSource> channelManagerProvider, Provider<FirmwareCache> mediaPlayerProvider,
                                                          Provider<FirmwareState> networkStateProvider, Provider<FirmwareEventSource> eventBusProvider,
                                                          Provider<StorageProvider> storageProviderProvider, Provider<ChannelRepository> keyEventHandlerProvider,
                                                          Provider<ProfileInfo> playerControllerProvider, Provider<ActivityHook> cookieJarProvider,
                                                          Provider<MountRegistry> playerEngineProvider, Provider<FirmwareHelper> resourceLoaderProvider,
                                                          Provider<PlayerSettings> scriptEngineProvider, Provider<Catalog> scannerProvider) {
        return new BridgeMembersInjector(sessionStoreProvider, deviceConfigProvider, channelManagerProvider, mediaPlayerProvider,
                networkStateProvider, eventBusProvider, storageProviderProvider, keyEventHandlerProvider, playerControllerProvider,
                cookieJarProvider, playerEngineProvider, resourceLoaderProvider, scriptEngineProvider, scannerProvider);
    }

    @Override
    public void injectMembers(ScanJsInterface instance) {
        // Checked first, so a null instance always raises this message instead of an error from a
        // later call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The thirteen shared fields go through ScriptBridgeMembersInjector, each call receiving
        // the provider itself rather than a resolved value.
        ScriptBridgeMembersInjector.injectSessionStore(instance, sessionStoreProvider);
        ScriptBridgeMembersInjector.injectDeviceConfig(instance, deviceConfigProvider);
        ScriptBridgeMembersInjector.injectChannelManager(instance, channelManagerProvider);
        ScriptBridgeMembersInjector.injectMediaPlayer(instance, mediaPlayerProvider);
        ScriptBridgeMembersInjector.injectNetworkState(instance, networkStateProvider);
        ScriptBridgeMembersInjector.injectEventBus(instance, eventBusProvider);
        ScriptBridgeMembersInjector.injectStorageProvider(instance, storageProviderProvider);
        ScriptBridgeMembersInjector.injectKeyEventHandler(instance, keyEventHandlerProvider);
        ScriptBridgeMembersInjector.injectPlayerController(instance, playerControllerProvider);
        ScriptBridgeMembersInjector.injectCookieJar(instance, cookieJarProvider);
        ScriptBridgeMembersInjector.injectPlayerEngine(instance, playerEngineProvider);
        ScriptBridgeMembersInjector.injectResourceLoader(instance, resourceLoaderProvider);
        ScriptBridgeMembersInjector.injectScriptEngine(instance, scriptEngineProvider);
        // Resolved again on every injectMembers call, so whether each instance gets its own
        // Catalog depends on the provider's scope.
        instance.scanner = scannerProvider.get();
    }
}
