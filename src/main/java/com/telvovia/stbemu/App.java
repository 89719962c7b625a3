/*
 * Application class that, at start-up, builds the app's dependency graphs and records device and
 * environment details. onCreate stores the static instance first. It returns early when
 * SignatureVerifier.isDebuggable reports true. Otherwise it sets up crash reporting and logging,
 * then builds three component graphs (player, app, playback) that share one SettingsModule and one
 * StorageModule, then sets up an analytics handle and picks a cache directory. The static instance
 * and cacheDirectory fields are written here and read through static accessors, so they only hold
 * values after onCreate has run. applyLocale and checkCompatibility are separate entry points that
 * do not depend on the graphs built here.
 */
package com.telvovia.stbemu;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.a.i;
import com.telvovia.stbemu.analytics.AnalyticsTracker;
import com.telvovia.stbemu.browser.WebViewManager;
import com.telvovia.stbemu.database.DefaultEntityFactory;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.injection.DaggerAppComponent;
import com.telvovia.stbemu.injection.AppModule;
import com.telvovia.stbemu.injection.EmptyModule;
import com.telvovia.stbemu.injection.NetworkModule;
import com.telvovia.stbemu.player.PlayerHost;
import com.telvovia.stbemu.player2.MediaSessionController;
import com.telvovia.stbemu.player2.PlayerManager;
import com.telvovia.stbemu.player.api.Listener;
import com.telvovia.stbemu.player2.di.ApplicationModule;
import com.telvovia.stbemu.player2.di.PlaybackComponent;
import com.telvovia.stbemu.player2.di.PlayerComponent;
import com.telvovia.stbemu.player2.di.PlayerComponents;
import com.telvovia.stbemu.player2.di.SettingsModule;
import com.telvovia.stbemu.player2.di.StorageModule;
import com.telvovia.stbemu.player.api.Playlist;
import com.telvovia.stbemu.player.impl.PlaylistImpl;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.security.SignatureVerifier;
import com.ok2.store.is.the.best.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import dagger.internal.Preconditions;

import timber.log.Timber;

public class App extends Application implements PlayerHost {

    /**
     * Assigned from getTracker(APP_TRACKER) in onCreate. It stays null if onCreate returned early
     * or if getPackageInfo threw before the assignment.
     */
    public i appTracker;
    /**
     * Absolute path of the cache directory chosen in onCreate, or null when every candidate
     * failed. Static, so it can be read without a context.
     */
    public static String cacheDirectory = null;
    /**
     * Set as the first step of onCreate, so it is non-null on both the early-return path and the
     * full path.
     */
    private static App instance;

    /**
     * Only APP_TRACKER produces a tracker in getTracker. The other two types are cached as null.
     */
    private enum TrackerType {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    /**
     * Holds one entry per requested type, including null results, so getTracker builds each
     * tracker at most once.
     */
    private Map<TrackerType, i> trackers = new HashMap<>();

    /**
     * Drops VERBOSE and DEBUG messages and passes all other levels on to logcat.
     */
    private static final class ReleaseTree extends Timber.Tree {
        @Override
        protected final void log(int priority, String tag, String message, Throwable t) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }
            Log.println(priority, tag, message);
        }
    }

    /**
     * Returns null until onCreate has started.
     */
    @Deprecated
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;

        // When this is true, nothing below runs, including super.onCreate.
        // ComponentHolder.component, the PlayerComponents fields, appTracker and cacheDirectory
        // then keep their previous (null) values.
        if (SignatureVerifier.isDebuggable(this)) {
            return;
        }

        super.onCreate();

        // The Crashlytics kit is built with its core not disabled and passed, together with this
        // context, to b.a.a.a.c_2.a.
        b.a.a.a.c_2.a(this,
                new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());

        // User identifier
        try {
            // A failure here is only logged, so start-up continues. No tree has been planted yet
            // at this point, so that Timber.w call is not written to any log.
            Crashlytics.setUserIdentifier(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception e) {
            Timber.w(e);
        }

        // From here on, VERBOSE and DEBUG messages are dropped. That includes every Timber.d call
        // below.
        Timber.plant(new ReleaseTree());

        // The same Dependencies and SettingsManager objects are passed into AppModule and
        // SettingsModule, so both graphs see the same settings state.
        final Dependencies dependencies = new Dependencies(this);
        final SettingsManager settingsManager = new SettingsManager(this, dependencies);
        final AppModule appModule = new AppModule(this, settingsManager, dependencies);
        final Playlist playlist = new PlaylistImpl();
        final EmptyModule appHolderModule = new EmptyModule();
        // Created before the graphs because SettingsModule takes it. It is bound to the
        // PlayerManager further down.
        final Listener serviceListener = new MediaSessionController(this, this.getString(R.string.app_name));
        // This single SettingsModule instance is passed to all three component builders.
        final SettingsModule settingsModule = new SettingsModule(serviceListener, playlist, WebViewManager.getInstance(), new DefaultEntityFactory(), settingsManager);
        final ApplicationModule applicationModule = new ApplicationModule(this);

        // The builder's fields are assigned directly. Preconditions.checkNotNull throws
        // NullPointerException on a null module before the builder's own checks run.
        final PlayerComponent.Builder playerComponentBuilder = PlayerComponent.builder();
        playerComponentBuilder.settingsModule = Preconditions.checkNotNull(settingsModule);
        playerComponentBuilder.applicationModule = Preconditions.checkNotNull(applicationModule);
        if (playerComponentBuilder.applicationModule == null) {
            throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
        }
        if (playerComponentBuilder.settingsModule == null) {
            throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
        }
        // The player graph is published through the static PlayerComponents.playerComponent.
        PlayerComponents.playerComponent = new PlayerComponent(playerComponentBuilder, (byte) 0);

        // The PlayerManager singleton is shared by the StorageModule and by the media-session
        // listener.
        final PlayerManager playerManager = PlayerManager.getInstance();
        final StorageModule storageModule = new StorageModule(playerManager);
        serviceListener.bind(playerManager);

        // The builder field providersModule receives the AppModule and the field appModule
        // receives the EmptyModule. Keep that pairing when editing.
        final DaggerAppComponent.ComponentBuilder componentBuilder = DaggerAppComponent.builder();
        componentBuilder.providersModule = Preconditions.checkNotNull(appModule);
        componentBuilder.networkModule = Preconditions.checkNotNull(new NetworkModule());
        componentBuilder.appModule = Preconditions.checkNotNull(appHolderModule);
        componentBuilder.settingsModule = Preconditions.checkNotNull(settingsModule);
        componentBuilder.storageModule = Preconditions.checkNotNull(storageModule);
        if (componentBuilder.storageModule == null) {
            throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
        }
        if (componentBuilder.providersModule == null) {
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        if (componentBuilder.settingsModule == null) {
            throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
        }
        // networkModule and appModule fall back to fresh instances when unset. The storage,
        // providers and settings modules are required.
        if (componentBuilder.networkModule == null) {
            componentBuilder.networkModule = new NetworkModule();
        }
        if (componentBuilder.appModule == null) {
            componentBuilder.appModule = new EmptyModule();
        }
        // Published through the static ComponentHolder.component.
        ComponentHolder.component = new DaggerAppComponent(componentBuilder, (byte) 0);

        // Reuses the same settingsModule and storageModule objects, so the playback graph shares
        // their state with the app graph.
        final PlaybackComponent.Builder playbackComponentBuilder = PlaybackComponent.builder();
        playbackComponentBuilder.settingsModule = Preconditions.checkNotNull(settingsModule);
        playbackComponentBuilder.storageModule = Preconditions.checkNotNull(storageModule);
        if (playbackComponentBuilder.settingsModule == null) {
            throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
        }
        if (playbackComponentBuilder.storageModule == null) {
            throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
        }
        PlayerComponents.playbackComponent = new PlaybackComponent(playbackComponentBuilder, (byte) 0);

        try {
            // Read before any tracker work. A NameNotFoundException skips the tracker setup and
            // the AnalyticsTracker.getInstance call together.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Null for any type other than APP_TRACKER, hence the null check.
            appTracker = getTracker(TrackerType.APP_TRACKER);
            if (appTracker != null) {
                // The app name and version name are stored under the keys "&an" and "&av".
                appTracker.a("&an", getString(R.string.app_name));
                appTracker.a("&av", versionName);
                appTracker.b(true);
                appTracker.a(true);
                appTracker.a = true;
            }
            AnalyticsTracker.getInstance(this);
        } catch (PackageManager.NameNotFoundException ignore) {
            Timber.w(ignore);
        }

        Timber.d("initHttpCacheDirectory()");
        try {
            // The external cache directory goes through ExternalDirWritableFilter (canWrite) and
            // then ExternalDirPathMapper (absolute path). The c(null) result is cast to String,
            // and a null result counts as not found.
            cacheDirectory = (String) com.b.a.d_2.b(getExternalCacheDir())
                    .a(ExternalDirWritableFilter.getInstance())
                    .a(ExternalDirPathMapper.getInstance())
                    .c(null);
        } catch (Exception e) {
            // Any exception resets the value to null so the internal fallback below runs.
            Timber.i(e);
            cacheDirectory = null;
        }
        // Candidates are tried in order: the external cache, then the app's internal cache from
        // getCacheDir.
        if (null == cacheDirectory) {
            Timber.d("Cannot get external cache directory. Trying to get internal one.");
            try {
                cacheDirectory = (String) com.b.a.d_2.b(getCacheDir())
                        .a(StorageWritableFilter.getInstance())
                        .a(CacheDirPathMapper.getInstance())
                        .c(null);
            } catch (Exception e) {
                // The download cache directory is tried only when the internal-cache attempt
                // throws. It is not tried when that attempt just yields null.
                try {
                    cacheDirectory = (String) com.b.a.d_2.b(Environment.getDownloadCacheDirectory())
                            .a(InternalDirWritableFilter.getInstance())
                            .a(InternalDirPathMapper.getInstance())
                            .c(null);
                } catch (Exception e1) {
                    Timber.i(e1);
                    cacheDirectory = null;
                }
            }
        }
        // Can log null when no candidate produced a path.
        Timber.d("App cache directory: %s ", cacheDirectory);

        // Each Build field is quoted on its own line, joined with %n.
        final String deviceInfo = String.format("Device info:%n" +
                        "Model name: \"%1$s\"%n" +
                        "Board: \"%2$s\"%n" +
                        "Brand: \"%3$s\"%n" +
                        "Device: \"%4$s\"%n" +
                        "Hardware: \"%5$s\"%n" +
                        "Manufacturer: \"%6$s\"%n" +
                        "Product: \"%7$s\"",
                Build.MODEL, Build.BOARD, Build.BRAND,
                Build.DEVICE, Build.HARDWARE, Build.MANUFACTURER,
                Build.PRODUCT);
        Timber.d(deviceInfo);
    }

    public final void applyLocale() {
        // Maps config.app_language to a Locale. For example, "zh-TW" gives
        // Locale.TRADITIONAL_CHINESE, "zh-HK" gives Locale.CHINA, "bn-BD" gives bn_IN, and "fr-CA"
        // gives fr.
        String localeStr = SettingsManager.getInstance().config.app_language;
        Timber.d("[LOCALE]: Requested locale: " + localeStr);
        // A null or empty setting leaves the current locale unchanged.
        if (null == localeStr || localeStr.isEmpty()) {
            return;
        }
        Locale locale;
        // The exact "zh-TW" test must come before the general "zh" prefix test, or it would be
        // mapped to Locale.CHINA.
        if ("zh-TW".equals(localeStr)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (localeStr.startsWith("zh")) {
            locale = Locale.CHINA;
        } else if ("pt-BR".equals(localeStr)) {
            locale = new Locale("pt", "BR");
        } else if ("bn-IN".equals(localeStr) || localeStr.startsWith("bn")) {
            locale = new Locale("bn", "IN");
        } else {
            String lang;
            // Only the part before the first hyphen is kept, so the region is dropped. For
            // example, "de-AT" becomes "de".
            if (localeStr.contains("-")) {
                final int idx = localeStr.indexOf('-');
                lang = localeStr.substring(0, idx);
            } else {
                lang = localeStr;
            }
            locale = new Locale(lang);
        }
        // The value "default" falls through to new Locale("default"), whose language is "default".
        // It is replaced here with the current default locale.
        if ("default".equals(locale.getLanguage())) {
            locale = Locale.getDefault();
        }
        Timber.d("[LOCALE]: Changed locale -> " + locale + " " + locale.getLanguage());
        // Updates both the process-wide default Locale and this application's resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Synchronized so that concurrent callers build each tracker at most once.
     */
    private synchronized i getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {

            com.google.android.gms.a.e_2 analytics = com.google.android.gms.a.e_2.a(this);
            i tracker = null;
            if (trackerId == TrackerType.APP_TRACKER) {
                // Only APP_TRACKER asks analytics.c() for a tracker. Every other type stores null.
                tracker = analytics.c();
            }
            trackers.put(trackerId, tracker);
        }

        return trackers.get(trackerId);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Timber.e("System is running low on memory");
    }

    public static Resources getAppResources() {
        // Works only after onCreate has set the instance. Before that, getInstance() is null and
        // this call throws a NullPointerException.
        return getInstance().getResources();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, which precedes onCreate, so classes in secondary dex files
        // can be loaded by the time onCreate runs.
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    @SuppressLint("HardwareIds")
    public final void checkCompatibility() {
        // In the shown code this method only logs: the device's ANDROID_ID, plus one extra line
        // when that ID is in debugIds. It has no other effect.
        Timber.d("checkCompatibility()");

        final ContentResolver resolver = this.getApplicationContext().getContentResolver();
        final String deviceId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        Timber.d("Device ID: %s", deviceId);

        final String[] debugIds = {"6fe272e7da8789c0"};
        if (org.apache.commons.lang3.ArrayUtils.contains(debugIds, deviceId)) {
            Timber.d("This is a debug device. Skip compatibility check");
        }
    }
}
