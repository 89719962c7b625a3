/*
 * Dagger component interface for the app. Its get methods hand out graph-built objects directly.
 * Each inject overload fills the injectable fields of an object the framework created, such as
 * activities, fragments, services, menu action providers and receivers. Java picks the inject
 * overload by the argument's compile-time type, so only fields known to that declared type are
 * filled. ComponentHolder keeps the instance that callers reach statically.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.FirstStartDialogActivity;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.NewKeymapActivity;
import com.telvovia.stbemu.gui.activities.fragments.RestoreSettingsFragment;
import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;
import com.telvovia.stbemu.security.Analytics;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;
import com.telvovia.stbemu.receiver.BootReceiver;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.actions.ActionHandler;
import com.telvovia.stbemu.notification.InjectableBase;
import com.telvovia.stbemu.browser.portal.UrlChecker;
import com.telvovia.stbemu.gui.activities.fragments.SaveSettingsFragment;
import com.telvovia.stbemu.gui.masters.ProviderListFragment;
import com.telvovia.stbemu.crypto.FirmwareCache;
import com.telvovia.stbemu.crypto.FirmwareState;
import com.telvovia.stbemu.device.api.DeviceConfig;
import com.telvovia.stbemu.device.api.DeviceEventSource;
import com.telvovia.stbemu.device.api.DeviceState;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.security.SignatureVerifier;
import com.telvovia.stbemu.services.RemoteControlManager;
import com.telvovia.stbemu.portal.data.BootSettings;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapter;

public interface AppComponent {

    /**
     * DeviceInfoFactory in this package builds this type through AppModule.provideDeviceInfo, as a
     * CommandRunner over a Context and an AssetReader.
     */
    DeviceEventSource getDeviceInfo();

    /**
     * LoggerFactory obtains a FirmwareState from AppModule.provideLogger, a new DurationParser per
     * call.
     */
    FirmwareState getLogger();

    /**
     * AppContainerFactory returns the SettingsManager that was passed to the AppModule
     * constructor.
     */
    SettingsManager getContainer();

    /**
     * SettingsStoreFactory gets an EntityStore by casting the module's Dependencies object.
     */
    EntityStore getSettings();

    void inject(AppSettings target);

    void inject(FirstStartDialogActivity target);

    void inject(MainActivity target);

    void inject(NewKeymapActivity target);

    void inject(InjectableBase target);


    void inject(RestoreSettingsFragment target);

    void inject(SaveSettingsFragment target);


    void inject(ProviderListFragment target);

    void inject(AspectRatioActionProvider target);

    void inject(AudioLanguageActionProvider target);

    /**
     * For this target, MediaPlayerActionProviderInjector sets the store and settings fields.
     */
    void inject(MediaPlayerActionProvider target);

    /**
     * ProfileListActionProviderInjector fills profileDao, settings, playerService and
     * profileManager for this target.
     */
    void inject(ProfileListActionProvider target);

    /**
     * SubtitleLanguageActionProviderInjector fills only the store field here.
     */
    void inject(SubtitleLanguageActionProvider target);



    void inject(ActionHandler target);

    void inject(SignatureVerifier target);

    void inject(Analytics target);


    void inject(CommonSettingsFragment target);

    void inject(ProfilesFragment target);

    void inject(UpdateSettingsFragment target);

    void inject(ProfileSettingsFragment target);

    void inject(BootReceiver target);

    void inject(BootSettings target);

    void inject(TaskSchedulerService target);

    void inject(UpdateRecommendationsService target);

    void inject(RemoteControlManager target);

    void inject(UpdatesAdapter target);

    void inject(UrlChecker target);

    /**
     * StorageFactory builds a DeviceConfig as a NetworkInfoProvider over the app Context.
     */
    DeviceConfig getStorage();

    /**
     * FileSystemFactory makes a DeviceState as an AssetReader over the app Context.
     */
    DeviceState getFileSystem();

    FirmwareCache getClock();

    FirmwareEventSource getViewFactory();
}
