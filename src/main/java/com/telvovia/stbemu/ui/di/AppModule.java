/*
 * Holds the per-profile objects handed to the browser component and, when constructed, picks and
 * boots a firmware for the given profile. The constructor stores its arguments and calls
 * findFirmwareHelper with the profile. If that returns a firmware, the constructor takes its host,
 * registers three file-system mount points on it and opens a session for the activity. The
 * factories in this package then read these fields, or the static provideDeviceInfoHelper,
 * whenever a value is requested.
 */
package com.telvovia.stbemu.ui.di;

import android.app.Activity;

import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.Catalog;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.plugin.api.DeviceProfileProvider;
import com.telvovia.stbemu.plugin.api.Firmware;
import com.telvovia.stbemu.plugin.api.FirmwareDescriptor;
import com.telvovia.stbemu.plugin.api.FirmwareHelper;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.bridge.MountPoint;
import com.telvovia.stbemu.bridge.StorageProvider;
import com.telvovia.stbemu.tvhelper.HelperRegistry;
import com.telvovia.stbemu.portal.data.BootSettings;
import com.telvovia.stbemu.device.base.PortalBase;
import com.telvovia.stbemu.s.a.b.mag250.Mag250GenericFirmware;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.upnp.model.MountRegistry;
import com.telvovia.stbemu.player2.StreamInfo;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.PlayerSettings;
import com.telvovia.stbemu.storage.EntityStore;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.apache.commons.vfs2.provider.local.DefaultLocalFileProvider;
import org.apache.commons.vfs2.provider.smb.SmbFileProvider;
import org.apache.commons.vfs2.provider.tar.TarFileProvider;

import timber.log.Timber;

public class AppModule {
    /**
     * These fields are not final, and the factories read them on every get(), so a change made
     * after construction is seen by the next injection.
     */
    DBSettings database;
    Profile databaseHelper;
    MediaSource deviceInfo;
    EntityStore appSettings;
    MountRegistry playerContext;

    private com.telvovia.stbemu.player.ui.ExtendedBrowserView lifecycleOwner;
    com.telvovia.stbemu.player.ui.Catalog profileStore;
    /**
     * Final collaborators; several factories call a getter on cacheManager each time they are
     * asked for a value.
     */
    final com.telvovia.stbemu.injection.AppComponent cacheManager;
    final ChannelRepository channelRepository;
    final ProfileInfo sessionStore;
    final ActivityHook userRepository;

    /**
     * firmwareInstance, firmwareHelper and firmwareBundle stay null when no firmware could be
     * built, and the factories that return them then throw.
     */
    public StorageProvider firmwareInstance;
    FirmwareHelper firmwareHelper;
    private Activity activity;
    PortalBase firmwareBundle;

    public AppModule(Activity activity,
                     DBSettings database,
                     Profile databaseHelper,
                     MediaSource deviceInfo,
                     EntityStore appSettings,
                     MountRegistry playerContext,
                     com.telvovia.stbemu.player.ui.ExtendedBrowserView lifecycleOwner,
                     Catalog profileStore,
                     com.telvovia.stbemu.injection.AppComponent cacheManager,
                     ChannelRepository channelRepository,
                     ProfileInfo sessionStore,
                     ActivityHook userRepository) {
        this.activity = activity;
        this.database = database;
        this.databaseHelper = databaseHelper;
        this.deviceInfo = deviceInfo;
        this.appSettings = appSettings;
        this.playerContext = playerContext;
        this.lifecycleOwner = lifecycleOwner;
        this.profileStore = profileStore;
        this.cacheManager = cacheManager;
        this.channelRepository = channelRepository;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;

        Timber.d("Trying to get a firmware for profile");

        firmwareBundle = (PortalBase) findFirmwareHelper(databaseHelper);

        if (firmwareBundle != null) {
            firmwareHelper = firmwareBundle.getHost();

            // Mount points pairing the schemes smb, file and tgz with Apache Commons VFS providers
            // are all added before createSession runs.
            firmwareBundle.addListener(new MountPoint("smb", new SmbFileProvider()));
            firmwareBundle.addListener(new MountPoint("file", new DefaultLocalFileProvider()));
            firmwareBundle.addListener(new MountPoint("tgz", new TarFileProvider()));

            firmwareInstance = firmwareBundle.createSession(this.activity);
        }
    }

    // Picks the firmware registered for the profile's STB model and firmware key,
    // falling back to the default firmware when none matches.
    private static Firmware findFirmwareHelper(Profile dataProvider) {
        // The lambda calls equals on each helper's getId(), so a null stb_model matches no helper.
        // HelperRegistry.getDefaultHelper() is the argument to the last step of the chain.
        final DeviceProfileProvider helper =
                (DeviceProfileProvider) com.b.a.e_2.a(HelperRegistry.getHelpers())
                        .a((com.b.a.a.e_2<DeviceProfileProvider>) helper1 -> helper1.getId().equals(dataProvider.stb_model))
                        .c()
                        .c(HelperRegistry.getDefaultHelper());
        Timber.d("Firmware helper %s", helper);

        // Keys of the chosen helper's firmware map are compared with the profile's firmware, and
        // EntryValueFunction turns a matching entry into its FirmwareDescriptor. Example: a
        // profile whose model matches no helper id uses the default helper; if its firmware key is
        // also absent there, the else branch builds a Mag250GenericFirmware.
        final com.b.a.d_2 providerParam =
                com.b.a.e_2.a(helper.getFirmwares())
                        .a((com.b.a.a.e_2<Map.Entry>) entry -> ((String) entry.getKey()).equals(dataProvider.firmware))
                        .a(EntryValueFunction.instance())
                        .c();

        try {
            final Firmware client;
            if (providerParam.c()) {
                Timber.d("Using firmware %s", ((FirmwareDescriptor) providerParam.b()).getFirmwareClass());

                // getConstructor finds only a public no-argument constructor, so a class without
                // one ends in the NoSuchMethodException handler.
                client = (Firmware) ((FirmwareDescriptor) providerParam.b()).getFirmwareClass().getConstructor()
                        .newInstance();

            } else {
                Timber.d("Using default firmware %s", Mag250GenericFirmware.class);

                client = new Mag250GenericFirmware();
            }

            // Both branches boot the firmware with settings built from the profile before
            // returning it.
            client.init(new BootSettings(dataProvider));

            return client;
        } catch (NoSuchMethodException e) {
            Timber.w(e);
            Timber.e("Have you declared a public constructor for class %s?",
                    ((FirmwareDescriptor) providerParam.b()).getFirmwareClass().getName());
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
            Timber.w(e);
        }

        return null;
    }

    /**
     * Static, so SystemInfoFactory can call it without an instance; it returns
     * StreamInfo.getInstance() on each call.
     */
    static PlayerSettings provideDeviceInfoHelper() {
        return StreamInfo.getInstance();
    }
}
