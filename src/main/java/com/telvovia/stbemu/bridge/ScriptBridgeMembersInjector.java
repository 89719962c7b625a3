/*
 * Sets the thirteen service fields of a ScriptBridgeBase from one Provider each, as a dagger
 * MembersInjector. An instance is built through createMembersInjector, and injectMembers is called
 * for each bridge; the static injectX methods set one field apiece without an injector instance.
 * Every field receives whatever its provider's get returns at that moment, so providers that hand
 * out new objects give each bridge its own.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.upnp.model.MountRegistry;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.player.api.PlayerSettings;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScriptBridgeMembersInjector implements MembersInjector
{
	/**
	 * One provider per target field. Each is named after the ScriptBridgeBase field it fills, not
	 * after the type it provides, so sessionStoreProvider supplies a DeviceConfig.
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
	 * The raw MembersInjector type makes this take Object. A non-bridge argument fails the cast
	 * with ClassCastException; null passes the cast and is rejected by the check below with
	 * NullPointerException.
	 */
	@Override
	public final void injectMembers(Object obj)
	{
		ScriptBridgeBase object = (ScriptBridgeBase) obj;
		if (object == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are filled in declaration order, calling each provider's get once. Injecting the
		// same bridge again replaces every field with new results, and an exception from a
		// provider leaves the later fields as they were.
		object.sessionStore = sessionStoreProvider.get();
		object.deviceConfig = deviceConfigProvider.get();
		object.channelManager = channelManagerProvider.get();
		object.mediaPlayer = mediaPlayerProvider.get();
		object.networkState = networkStateProvider.get();
		object.eventBus = eventBusProvider.get();
		object.storageProvider = storageProviderProvider.get();
		object.keyEventHandler = keyEventHandlerProvider.get();
		object.playerController = playerControllerProvider.get();
		object.cookieJar = cookieJarProvider.get();
		object.playerEngine = playerEngineProvider.get();
		object.resourceLoader = resourceLoaderProvider.get();
		object.scriptEngine = scriptEngineProvider.get();
	}

	/**
	 * Private, so instances come only from createMembersInjector. The asserts reject a null
	 * provider only when the runtime enables assertions; otherwise the null is stored and shows up
	 * as a NullPointerException on the first injectMembers.
	 */
	private ScriptBridgeMembersInjector(Provider<DeviceConfig> sessionStoreProvider, Provider<DeviceState> deviceConfigProvider, Provider<DeviceEventSource> channelManagerProvider,
						  Provider<FirmwareCache> mediaPlayerProvider, Provider<FirmwareState> networkStateProvider, Provider<FirmwareEventSource> eventBusProvider,
						  Provider<StorageProvider> storageProviderProvider, Provider<ChannelRepository> keyEventHandlerProvider,
						  Provider<ProfileInfo> playerControllerProvider, Provider<ActivityHook> cookieJarProvider, Provider<MountRegistry> playerEngineProvider,
						  Provider<FirmwareHelper> resourceLoaderProvider, Provider<PlayerSettings> scriptEngineProvider)
	{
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
	}

	/**
	 * Passes the thirteen providers to the constructor in the same order. Since all thirteen
	 * provided types differ, a provider in the wrong position does not compile.
	 */
	public static MembersInjector<ScriptBridgeBase> createMembersInjector(Provider<DeviceConfig> sessionStoreProvider, Provider<DeviceState> deviceConfigProvider, Provider<DeviceEventSource> channelManagerProvider, Provider<FirmwareCache> mediaPlayerProvider, Provider<FirmwareState> networkStateProvider, Provider<FirmwareEventSource> eventBusProvider, Provider<StorageProvider> storageProviderProvider, Provider<ChannelRepository> keyEventHandlerProvider, Provider<ProfileInfo> playerControllerProvider, Provider<ActivityHook> cookieJarProvider, Provider<MountRegistry> playerEngineProvider, Provider<FirmwareHelper> resourceLoaderProvider, Provider<PlayerSettings> scriptEngineProvider)
	{
		return new ScriptBridgeMembersInjector(sessionStoreProvider, deviceConfigProvider, channelManagerProvider, mediaPlayerProvider, networkStateProvider, eventBusProvider, storageProviderProvider, keyEventHandlerProvider, playerControllerProvider, cookieJarProvider, playerEngineProvider, resourceLoaderProvider, scriptEngineProvider);
	}

	/**
	 * Each static setter calls its provider's get once and writes only its own field, leaving the
	 * other twelve as they are; a null instance or provider throws NullPointerException.
	 */
	public static final void injectSessionStore(ScriptBridgeBase instance, Provider<DeviceConfig> sessionStoreProvider)
	{
		instance.sessionStore = sessionStoreProvider.get();
	}

	public static final void injectDeviceConfig(ScriptBridgeBase instance, Provider<DeviceState> deviceConfigProvider)
	{
		instance.deviceConfig = deviceConfigProvider.get();
	}

	/**
	 * channelManager holds a DeviceEventSource.
	 */
	public static final void injectChannelManager(ScriptBridgeBase instance, Provider<DeviceEventSource> channelManagerProvider)
	{
		instance.channelManager = channelManagerProvider.get();
	}

	/**
	 * The field named mediaPlayer holds a FirmwareCache.
	 */
	public static final void injectMediaPlayer(ScriptBridgeBase instance, Provider<FirmwareCache> mediaPlayerProvider)
	{
		instance.mediaPlayer = mediaPlayerProvider.get();
	}

	/**
	 * networkState holds a FirmwareState.
	 */
	public static final void injectNetworkState(ScriptBridgeBase instance, Provider<FirmwareState> networkStateProvider)
	{
		instance.networkState = networkStateProvider.get();
	}

	public static final void injectEventBus(ScriptBridgeBase instance, Provider<FirmwareEventSource> eventBusProvider)
	{
		instance.eventBus = eventBusProvider.get();
	}

	public static final void injectStorageProvider(ScriptBridgeBase instance, Provider<StorageProvider> storageProviderProvider)
	{
		instance.storageProvider = storageProviderProvider.get();
	}

	/**
	 * keyEventHandler holds a ChannelRepository.
	 */
	public static final void injectKeyEventHandler(ScriptBridgeBase instance, Provider<ChannelRepository> keyEventHandlerProvider)
	{
		instance.keyEventHandler = keyEventHandlerProvider.get();
	}

	/**
	 * playerController holds a ProfileInfo.
	 */
	public static final void injectPlayerController(ScriptBridgeBase instance, Provider<ProfileInfo> playerControllerProvider)
	{
		instance.playerController = playerControllerProvider.get();
	}

	/**
	 * cookieJar, a public field of ScriptBridgeBase, holds an ActivityHook.
	 */
	public static final void injectCookieJar(ScriptBridgeBase instance, Provider<ActivityHook> cookieJarProvider)
	{
		instance.cookieJar = cookieJarProvider.get();
	}

	/**
	 * playerEngine holds a MountRegistry.
	 */
	public static final void injectPlayerEngine(ScriptBridgeBase instance, Provider<MountRegistry> playerEngineProvider)
	{
		instance.playerEngine = playerEngineProvider.get();
	}

	public static final void injectResourceLoader(ScriptBridgeBase instance, Provider<FirmwareHelper> resourceLoaderProvider)
	{
		instance.resourceLoader = resourceLoaderProvider.get();
	}

	/**
	 * scriptEngine holds a PlayerSettings; it is the last of the thirteen fields that
	 * injectMembers also sets.
	 */
	public static final void injectScriptEngine(ScriptBridgeBase instance, Provider<PlayerSettings> scriptEngineProvider)
	{
		instance.scriptEngine = scriptEngineProvider.get();
	}
}
