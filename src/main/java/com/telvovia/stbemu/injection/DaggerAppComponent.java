/*
 * Assembles the app's dependency graph from the modules on a ComponentBuilder and exposes it in
 * two ways: inject overloads fill the fields of existing objects, and getters return shared
 * instances. The constructor runs initialize once, which turns each module into a factory-backed
 * Provider and then hands those providers to one MembersInjector per target type. A provider
 * wrapped by DoubleCheck caches its first result for the life of this component, so every injected
 * object and getter sees that one instance. An unwrapped provider calls its factory on each get(),
 * and because initialize reads fields it has just set, its statement order is a dependency order.
 */
package com.telvovia.stbemu.injection;

import android.content.Context;

import com.telvovia.stbemu.actions.ActionHandler;
import com.telvovia.stbemu.actions.SettingsInjector;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.AppSettingsMembersInjector;
import com.telvovia.stbemu.activities.FirstStartDialogActivity;
import com.telvovia.stbemu.activities.FirstStartDialogActivityMembersInjector;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainActivityMembersInjector;
import com.telvovia.stbemu.activities.NewKeymapActivity;
import com.telvovia.stbemu.activities.NewKeymapActivityMembersInjector;
import com.telvovia.stbemu.system.impl.AssetReader;
import com.telvovia.stbemu.system.impl.AssetReaderFactory;
import com.telvovia.stbemu.browser.portal.UrlChecker;
import com.telvovia.stbemu.browser.portal.UrlCheckerInjector;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.gui.activities.fragments.RestoreSettingsFragment;
import com.telvovia.stbemu.gui.activities.fragments.RestoreSettingsFragmentInjector;
import com.telvovia.stbemu.gui.activities.fragments.SaveSettingsFragment;
import com.telvovia.stbemu.gui.activities.fragments.SaveSettingsFragment_MembersInjector;
import com.telvovia.stbemu.gui.masters.ProviderListFragment;
import com.telvovia.stbemu.gui.masters.ProviderListFragmentMembersInjector;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProviderMembersInjector;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProviderMembersInjector;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProviderInjector;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProviderInjector;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProviderInjector;
import com.telvovia.stbemu.notification.InjectableBase;
import com.telvovia.stbemu.notification.InjectableMembersInjector;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.player2.di.MediaSourceFactory;
import com.telvovia.stbemu.player2.di.PlaylistFactory;
import com.telvovia.stbemu.player2.di.SettingsModule;
import com.telvovia.stbemu.player2.di.StorageModule;
import com.telvovia.stbemu.player2.di.WebViewManagerFactory;
import com.telvovia.stbemu.portal.data.BootSettings;
import com.telvovia.stbemu.portal.data.ConfigMembersInjector;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragmentInjector;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragmentInjector;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.SettingsMembersInjector;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragmentInjector;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.receiver.BootReceiver;
import com.telvovia.stbemu.receiver.BootReceiverMembersInjector;
import com.telvovia.stbemu.security.Analytics;
import com.telvovia.stbemu.security.AnalyticsInjector;
import com.telvovia.stbemu.security.ServiceInjector;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.security.SignatureVerifier;
import com.telvovia.stbemu.services.AppPortalsService;
import com.telvovia.stbemu.services.AppServiceInjector;
import com.telvovia.stbemu.services.AppUpdateService;
import com.telvovia.stbemu.services.RemoteControlManager;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.services.TaskSchedulerServiceInjector;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.services.UpdateRecommendationsServiceInjector;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.player.ui.WebViewManager;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapter;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped by DoubleCheck, so each get() goes back to MediaSourceFactory; several of the
   * injectors built in initialize take it.
   */
  private Provider<MediaSource> configProvider;

  private Provider<DBSettings> databaseProvider;

  private Provider<SettingsManager> settingsManagerProvider;

  /**
   * Cached per component and the most widely shared provider here: it reaches over a dozen
   * injectors and is what getSettings returns.
   */
  private Provider<EntityStore> preferenceStoreProvider;

  private Provider<WebViewManager> webViewManagerProvider;

  private Provider<ContextHook> contextHookProvider;

  private Provider<AppUpdateService> appUpdateServiceProvider;

  private Provider<Recorder> deviceRepositoryProvider;

  private Provider<ActivityHook> keyRepositoryProvider;

  private Provider<ChannelRepository> engineProvider;

  private Provider<ProfileInfo> playerConfigProvider;

  /**
   * Cached Context source that deviceStateProvider, firmwareEventSourceProvider,
   * bootSettingsInjector, deviceConfigProvider and assetReaderProvider all draw on, so it must be
   * assigned before any of them.
   */
  private Provider<Context> contextProvider;

  private Provider<DeviceState> deviceStateProvider;

  private Provider<FirmwareEventSource> firmwareEventSourceProvider;

  /**
   * Built once in initialize and reused by every inject(MainActivity) call.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Playlist> playlistProvider;

  private MembersInjector<UrlChecker> urlCheckerInjector;

  private MembersInjector<ActionHandler> actionSettingsInjector;

  private MembersInjector<ProfileSettingsFragment> settingsInjector;

  private MembersInjector<AudioLanguageActionProvider> audioLanguageActionProviderInjector;

  private MembersInjector<SubtitleLanguageActionProvider> subtitleLanguageActionProviderInjector;

  private MembersInjector<MediaPlayerActionProvider> mediaPlayerActionProviderInjector;

  private MembersInjector<ProfileListActionProvider> profileListActionProviderInjector;

  private MembersInjector<AspectRatioActionProvider> aspectRatioActionProviderInjector;

  private Provider<AppPortalsService> portalsServiceProvider;

  private MembersInjector<ProviderListFragment> providerListFragmentInjector;

  private MembersInjector<RestoreSettingsFragment> restoreSettingsFragmentInjector;

  private MembersInjector<AppSettings> appSettingsInjector;

  private Provider<InjectableBase> injectableBaseProvider;

  private MembersInjector<BootReceiver> bootReceiverInjector;

  private MembersInjector<InjectableBase> injectableBaseInjector;

  private MembersInjector<UpdateRecommendationsService> updateRecommendationsServiceInjector;

  private MembersInjector<Analytics> analyticsInjector;

  private MembersInjector<NewKeymapActivity> newKeymapActivityInjector;

  private MembersInjector<SaveSettingsFragment> saveSettingsFragmentInjector;

  private MembersInjector<UpdatesAdapter> updatesAdapterInjector;

  private MembersInjector<TaskSchedulerService> taskSchedulerServiceInjector;

  private MembersInjector<ProfilesFragment> profilesFragmentInjector;

  private MembersInjector<CommonSettingsFragment> commonSettingsFragmentInjector;

  private MembersInjector<BootSettings> bootSettingsInjector;

  private Provider<FirmwareCache> firmwareCacheProvider;

  private MembersInjector<SignatureVerifier> signatureVerifierInjector;

  private MembersInjector<UpdateSettingsFragment> updateSettingsFragmentInjector;

  private Provider<ExtendedBrowserView> extendedBrowserViewProvider;

  private MembersInjector<RemoteControlManager> remoteControlManagerInjector;

  private MembersInjector<FirstStartDialogActivity> firstStartDialogActivityInjector;

  private Provider<DeviceConfig> deviceConfigProvider;

  private Provider<AssetReader> assetReaderProvider;

  private Provider<DeviceEventSource> deviceEventSourceProvider;

  private Provider<FirmwareState> firmwareStateProvider;

  // Public entry point for callers that fill the builder's modules themselves; the byte is ignored.
  public DaggerAppComponent(ComponentBuilder builder, byte unused) {
    this(builder);
  }

  /**
   * Every construction goes through here, so initialize runs once per component. The assert checks
   * builder only when assertions are enabled; otherwise a null builder fails with
   * NullPointerException at the first module read in initialize.
   */
  private DaggerAppComponent(ComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a builder whose five public module fields start null; ComponentBuilder holds fields
   * only, so callers fill them and pass the builder to the public constructor.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Statement order matters: each create call receives the current value of the provider fields,
   * and a ::get reference evaluates its receiver immediately, so using a field before its
   * assignment either passes null or throws NullPointerException here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ComponentBuilder builder) {
    // Built first because MainActivity injection and several action-provider injectors below take
    // it.
    this.configProvider = MediaSourceFactory.create(builder.storageModule);
    // DoubleCheck.provider calls the wrapped factory once, under a lock, and returns that same
    // DBSettings on every later get() from this component.
    this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(builder.providersModule));
    this.settingsManagerProvider =
        DoubleCheck.provider(AppContainerFactory.create(builder.providersModule));
    this.preferenceStoreProvider =
        DoubleCheck.provider(SettingsStoreFactory.create(builder.providersModule));
    this.webViewManagerProvider = WebViewManagerFactory.create(builder.settingsModule);
    this.contextHookProvider =
        DoubleCheck.provider(SchedulerFactory.create(builder.providersModule));
    // Unwrapped, so each get() builds a new Retrofit service through NetworkModule; it must be
    // assigned before deviceRepositoryProvider, which takes it.
    this.appUpdateServiceProvider = UpdateServiceFactory.create(builder.networkModule);
    // Takes three providers assigned above, not their values; the result is cached, so
    // MainActivity, UpdatesAdapter and UpdateSettingsFragment injection all see one Recorder.
    this.deviceRepositoryProvider =
        DoubleCheck.provider(
            UpdateTaskFactory.create(
                builder.providersModule,
                appUpdateServiceProvider,
                preferenceStoreProvider,
                databaseProvider));
    // Like engineProvider and playerConfigProvider below, this comes only from providersModule and
    // is cached; MainActivity injection receives all three.
    this.keyRepositoryProvider =
        DoubleCheck.provider(NotifierFactory.create(builder.providersModule));
    this.engineProvider = DoubleCheck.provider(EngineFactory.create(builder.providersModule));
    this.playerConfigProvider =
        DoubleCheck.provider(PlayerConfigFactory.create(builder.providersModule));
    // contextProvider precedes deviceStateProvider and firmwareEventSourceProvider, which take it;
    // because all three are cached, the DeviceState that SettingsFactory passes into the
    // FirmwareEventSource is the same object getFileSystem returns.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.providersModule));
    this.deviceStateProvider =
        DoubleCheck.provider(FileSystemFactory.create(builder.providersModule, contextProvider));
    this.firmwareEventSourceProvider =
        DoubleCheck.provider(
            SettingsFactory.create(builder.providersModule, contextProvider, deviceStateProvider));
    // Receives eleven provider objects; the injector, not this method, decides when each get()
    // runs, and for the cached ones every call yields the component-wide instance.
    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(
            configProvider,
            databaseProvider,
            settingsManagerProvider,
            preferenceStoreProvider,
            webViewManagerProvider,
            contextHookProvider,
            deviceRepositoryProvider,
            keyRepositoryProvider,
            engineProvider,
            playerConfigProvider,
            firmwareEventSourceProvider);
    // Assigned just before urlCheckerInjector, its only consumer, because the ::get reference
    // there needs it set.
    this.playlistProvider = PlaylistFactory.create(builder.settingsModule);
    // Each ::get reference becomes a lambda that calls the underlying provider, so caching
    // behaviour carries through: settingsManagerProvider's instance is still shared, and
    // playlistProvider still goes to PlaylistFactory on each get().
    this.urlCheckerInjector =
        UrlCheckerInjector.create(playlistProvider::get, settingsManagerProvider::get);
    this.actionSettingsInjector =
        SettingsInjector.create(configProvider::get, preferenceStoreProvider::get);
    this.settingsInjector =
        SettingsMembersInjector.create(
            settingsManagerProvider, configProvider, preferenceStoreProvider);
    this.audioLanguageActionProviderInjector =
        AudioLanguageActionProviderMembersInjector.create(configProvider::get);
    this.subtitleLanguageActionProviderInjector =
        SubtitleLanguageActionProviderInjector.create(configProvider);
    this.mediaPlayerActionProviderInjector =
        MediaPlayerActionProviderInjector.create(configProvider, settingsManagerProvider);
    this.profileListActionProviderInjector =
        ProfileListActionProviderInjector.create(
            databaseProvider,
            settingsManagerProvider,
            preferenceStoreProvider,
            keyRepositoryProvider);
    this.aspectRatioActionProviderInjector =
        AspectRatioActionProviderMembersInjector.create(
            preferenceStoreProvider::get, databaseProvider::get, configProvider::get);
    // Unwrapped, so every get() through the lambda below builds a separate Retrofit-backed
    // AppPortalsService.
    this.portalsServiceProvider = PortalsServiceFactory.create(builder.networkModule);
    this.providerListFragmentInjector =
        ProviderListFragmentMembersInjector.create(portalsServiceProvider::get);
    this.restoreSettingsFragmentInjector =
        RestoreSettingsFragmentInjector.create(settingsManagerProvider, preferenceStoreProvider);
    this.appSettingsInjector = AppSettingsMembersInjector.create(settingsManagerProvider);
    // The only use of builder.appModule; the cached InjectableBase is what BootReceiver injection
    // receives.
    this.injectableBaseProvider = DoubleCheck.provider(HelperFactory.create(builder.appModule));
    this.bootReceiverInjector =
        BootReceiverMembersInjector.create(databaseProvider, injectableBaseProvider);
    // InjectableBase is also an injection target: this injector fills whatever instance
    // inject(InjectableBase) is given with databaseProvider.
    this.injectableBaseInjector = InjectableMembersInjector.create(databaseProvider::get);
    this.updateRecommendationsServiceInjector =
        UpdateRecommendationsServiceInjector.create(preferenceStoreProvider::get);
    this.analyticsInjector = AnalyticsInjector.create(settingsManagerProvider::get);
    this.newKeymapActivityInjector = NewKeymapActivityMembersInjector.create(preferenceStoreProvider);
    this.saveSettingsFragmentInjector = SaveSettingsFragment_MembersInjector.create(preferenceStoreProvider::get);
    this.updatesAdapterInjector =
        UpdatesAdapterInjector.create(preferenceStoreProvider, deviceRepositoryProvider);
    this.taskSchedulerServiceInjector = TaskSchedulerServiceInjector.create(preferenceStoreProvider::get);
    this.profilesFragmentInjector = ProfilesFragmentInjector.create(preferenceStoreProvider);
    this.commonSettingsFragmentInjector =
        CommonSettingsFragmentInjector.create(contextHookProvider, preferenceStoreProvider);
    this.bootSettingsInjector =
        ConfigMembersInjector.create(preferenceStoreProvider, databaseProvider, contextProvider);
    // Cached, so SignatureVerifier injection and getClock share one FirmwareCache.
    this.firmwareCacheProvider =
        DoubleCheck.provider(ClockFactory.create(builder.providersModule));
    this.signatureVerifierInjector = ServiceInjector.create(firmwareCacheProvider);
    this.updateSettingsFragmentInjector =
        UpdateSettingsFragmentInjector.create(deviceRepositoryProvider);
    // Cached; RemoteControlManager injection reaches it through a ::get lambda, which keeps the
    // single instance.
    this.extendedBrowserViewProvider =
        DoubleCheck.provider(RepositoryFactory.create(builder.providersModule));
    this.remoteControlManagerInjector = AppServiceInjector.create(extendedBrowserViewProvider::get);
    this.firstStartDialogActivityInjector = FirstStartDialogActivityMembersInjector.create(settingsManagerProvider);
    // Built after contextProvider, which StorageFactory takes; cached, so getStorage returns one
    // DeviceConfig per component.
    this.deviceConfigProvider =
        DoubleCheck.provider(StorageFactory.create(builder.providersModule, contextProvider));
    // Unwrapped and bound to contextProvider::get, so contextProvider must already be set; it has
    // to precede deviceEventSourceProvider, which takes it.
    this.assetReaderProvider = AssetReaderFactory.create(contextProvider::get);
    this.deviceEventSourceProvider =
        DoubleCheck.provider(
            DeviceInfoFactory.create(builder.providersModule, contextProvider, assetReaderProvider));
    // Cached; getLogger returns this one FirmwareState.
    this.firmwareStateProvider =
        DoubleCheck.provider(LoggerFactory.create(builder.providersModule));
  }

  /**
   * Every inject overload forwards to the injector built in initialize. Java chooses the overload
   * by the argument's static type, so an object passed under a supertype gets that supertype's
   * injector.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UrlChecker urlChecker) {
    urlCheckerInjector.injectMembers(urlChecker);
  }

  @Override
  public void inject(ActionHandler settings) {
    actionSettingsInjector.injectMembers(settings);
  }

  @Override
  public void inject(ProfileSettingsFragment settings) {
    settingsInjector.injectMembers(settings);
  }

  @Override
  public void inject(AudioLanguageActionProvider audioLanguageActionProvider) {
    audioLanguageActionProviderInjector.injectMembers(audioLanguageActionProvider);
  }

  @Override
  public void inject(SubtitleLanguageActionProvider subtitleLanguageActionProvider) {
    subtitleLanguageActionProviderInjector.injectMembers(subtitleLanguageActionProvider);
  }

  @Override
  public void inject(MediaPlayerActionProvider mediaPlayerActionProvider) {
    mediaPlayerActionProviderInjector.injectMembers(mediaPlayerActionProvider);
  }

  @Override
  public void inject(ProfileListActionProvider profileListActionProvider) {
    profileListActionProviderInjector.injectMembers(profileListActionProvider);
  }

  @Override
  public void inject(AspectRatioActionProvider aspectRatioActionProvider) {
    aspectRatioActionProviderInjector.injectMembers(aspectRatioActionProvider);
  }

  @Override
  public void inject(ProviderListFragment providerListFragment) {
    providerListFragmentInjector.injectMembers(providerListFragment);
  }

  @Override
  public void inject(RestoreSettingsFragment restoreSettingsFragment) {
    restoreSettingsFragmentInjector.injectMembers(restoreSettingsFragment);
  }

  @Override
  public void inject(AppSettings appSettings) {
    appSettingsInjector.injectMembers(appSettings);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
    bootReceiverInjector.injectMembers(bootReceiver);
  }

  @Override
  public void inject(InjectableBase injectableBase) {
    injectableBaseInjector.injectMembers(injectableBase);
  }

  @Override
  public void inject(UpdateRecommendationsService updateRecommendationsService) {
    updateRecommendationsServiceInjector.injectMembers(updateRecommendationsService);
  }

  @Override
  public void inject(Analytics analytics) {
    analyticsInjector.injectMembers(analytics);
  }

  @Override
  public void inject(NewKeymapActivity shortcutActivity) {
    newKeymapActivityInjector.injectMembers(shortcutActivity);
  }

  @Override
  public void inject(SaveSettingsFragment saveSettingsFragment) {
    saveSettingsFragmentInjector.injectMembers(saveSettingsFragment);
  }

  @Override
  public void inject(UpdatesAdapter updatesAdapter) {
    updatesAdapterInjector.injectMembers(updatesAdapter);
  }

  @Override
  public void inject(TaskSchedulerService taskSchedulerService) {
    taskSchedulerServiceInjector.injectMembers(taskSchedulerService);
  }

  @Override
  public void inject(ProfilesFragment profilesFragment) {
    profilesFragmentInjector.injectMembers(profilesFragment);
  }

  @Override
  public void inject(CommonSettingsFragment commonSettingsFragment) {
    commonSettingsFragmentInjector.injectMembers(commonSettingsFragment);
  }

  @Override
  public void inject(BootSettings bootSettings) {
    bootSettingsInjector.injectMembers(bootSettings);
  }

  @Override
  public void inject(SignatureVerifier signatureVerifier) {
    signatureVerifierInjector.injectMembers(signatureVerifier);
  }

  @Override
  public void inject(UpdateSettingsFragment updateSettingsFragment) {
    updateSettingsFragmentInjector.injectMembers(updateSettingsFragment);
  }

  @Override
  public void inject(RemoteControlManager remoteControlManager) {
    remoteControlManagerInjector.injectMembers(remoteControlManager);
  }

  @Override
  public void inject(FirstStartDialogActivity firstStartDialogActivity) {
    firstStartDialogActivityInjector.injectMembers(firstStartDialogActivity);
  }

  /**
   * Each of the eight getters reads a DoubleCheck-wrapped provider, so repeated calls return the
   * same instance that injected objects got from that provider.
   */
  @Override
  public EntityStore getSettings() {
    return preferenceStoreProvider.get();
  }

  @Override
  public SettingsManager getContainer() {
    return settingsManagerProvider.get();
  }

  @Override
  public DeviceConfig getStorage() {
    return deviceConfigProvider.get();
  }

  @Override
  public DeviceEventSource getDeviceInfo() {
    return deviceEventSourceProvider.get();
  }

  @Override
  public FirmwareCache getClock() {
    return firmwareCacheProvider.get();
  }

  @Override
  public FirmwareEventSource getViewFactory() {
    return firmwareEventSourceProvider.get();
  }

  @Override
  public DeviceState getFileSystem() {
    return deviceStateProvider.get();
  }

  @Override
  public FirmwareState getLogger() {
    return firmwareStateProvider.get();
  }

  /**
   * initialize reads these public fields directly, with no null check of its own; the private
   * constructor leaves builder() as the only way to get one.
   */
  public static final class ComponentBuilder {
    /**
     * Read by most factories in initialize, sixteen of them.
     */
    public AppModule providersModule;

    /**
     * Read by WebViewManagerFactory and PlaylistFactory.
     */
    public SettingsModule settingsModule;

    /**
     * Read only by MediaSourceFactory.
     */
    public StorageModule storageModule;

    /**
     * Read by UpdateServiceFactory and PortalsServiceFactory, which call NetworkModule's static
     * methods.
     */
    public NetworkModule networkModule;

    /**
     * Read only by HelperFactory.
     */
    public EmptyModule appModule;

    private ComponentBuilder() {}
  }
}
