/*
 * Injects eleven dependencies into a MainActivity. create stores one Provider per dependency, and
 * injectMembers pulls a value from each provider and writes it to the matching activity field.
 * Pair each provider with its field by Provider type: for example, preferencesProvider fills
 * entityStore, storageProvider fills activityHook, and portalLoaderProvider fills
 * firmwareEventSource. Each injectMembers call asks every provider exactly once, in the order the
 * assignments are written.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.player.ui.WebViewManager;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Every Provider here has a distinct type parameter, so misordering the arguments passed
   * positionally through create and the constructor fails to compile rather than injecting the
   * wrong objects.
   */
  private final Provider<MediaSource> statsProvider;

  private final Provider<DBSettings> databaseProvider;

  private final Provider<SettingsManager> settingsProvider;

  private final Provider<EntityStore> preferencesProvider;

  private final Provider<WebViewManager> keymapProvider;

  private final Provider<ContextHook> dialogProvider;

  private final Provider<Recorder> loaderProvider;

  private final Provider<ActivityHook> storageProvider;

  private final Provider<ChannelRepository> deviceProvider;

  private final Provider<ProfileInfo> portalProvider;

  private final Provider<FirmwareEventSource> portalLoaderProvider;

  @Override
  public final void injectMembers(MainActivity instance) {
    // The null check comes before any provider is called, so a null target leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If a provider throws, the fields assigned before it are
    // already set and the later ones keep their previous values.
    instance.mediaSource = statsProvider.get();
    instance.dbSettings = databaseProvider.get();
    instance.settingsManager = settingsProvider.get();
    instance.entityStore = preferencesProvider.get();
    instance.webViewManager = keymapProvider.get();
    instance.contextHook = dialogProvider.get();
    instance.recorder = loaderProvider.get();
    instance.activityHook = storageProvider.get();
    instance.channelRepository = deviceProvider.get();
    instance.profileInfo = portalProvider.get();
    instance.firmwareEventSource = portalLoaderProvider.get();
  }

  private MainActivityMembersInjector(Provider<MediaSource> statsProvider,
      Provider<DBSettings> databaseProvider,
      Provider<SettingsManager> settingsProvider,
      Provider<EntityStore> preferencesProvider,
      Provider<WebViewManager> keymapProvider,
      Provider<ContextHook> dialogProvider,
      Provider<Recorder> loaderProvider,
      Provider<ActivityHook> storageProvider,
      Provider<ChannelRepository> deviceProvider,
      Provider<ProfileInfo> portalProvider,
      Provider<FirmwareEventSource> portalLoaderProvider) {
    // Each assert runs only with assertions enabled; without them, a null provider is detected
    // only when injectMembers calls get on it.
    assert statsProvider != null;
    this.statsProvider = statsProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert keymapProvider != null;
    this.keymapProvider = keymapProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
    assert portalProvider != null;
    this.portalProvider = portalProvider;
    assert portalLoaderProvider != null;
    this.portalLoaderProvider = portalLoaderProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MediaSource> statsProvider,
      Provider<DBSettings> databaseProvider,
      Provider<SettingsManager> settingsProvider,
      Provider<EntityStore> preferencesProvider,
      Provider<WebViewManager> keymapProvider,
      Provider<ContextHook> dialogProvider,
      Provider<Recorder> loaderProvider,
      Provider<ActivityHook> storageProvider,
      Provider<ChannelRepository> deviceProvider,
      Provider<ProfileInfo> portalProvider,
      Provider<FirmwareEventSource> portalLoaderProvider) {
      // Arguments are passed in the same order as the constructor parameters, one to one.
      return new MainActivityMembersInjector(statsProvider, databaseProvider, settingsProvider, preferencesProvider, keymapProvider, dialogProvider, loaderProvider, storageProvider, deviceProvider, portalProvider, portalLoaderProvider);
  }
}
