package com.telvovia.stbemu.activities;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.GsonBuilder;
import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.actions.ActionHandler;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.device.api.ChannelRepository;
import com.telvovia.stbemu.device.api.FirmwareEventSource;
import com.telvovia.stbemu.gui.DrawerListAdapter;
import com.telvovia.stbemu.gui.MenuController;
import com.telvovia.stbemu.gui.PopupButtonsController;
import com.telvovia.stbemu.gui.SettingsMenuController;
import com.telvovia.stbemu.gui.fragments.ScreenButtonsFragment;
import com.telvovia.stbemu.gui.fragments.TouchControlFragment;
import com.telvovia.stbemu.gui.splashscreen.SplashScreenFragment;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.ui.ActivityHook;
import com.telvovia.stbemu.player.ui.ContextHook;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.player.ui.InputHandler;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.player.ui.WebViewManager;
import com.telvovia.stbemu.security.IntFlagPair;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.settings.SettingsProvider;
import com.telvovia.stbemu.ui.di.AppComponent;
import com.telvovia.stbemu.ui.di.AppModule;
import com.telvovia.stbemu.receiver.MediaStateReceiver;
import com.telvovia.stbemu.services.UpdateRecommendationsService;
import com.telvovia.stbemu.upnp.browse.UpnpBrowser;
import com.telvovia.stbemu.upnp.model.MountTable;
import com.telvovia.webbridge.WebEvents;

import io.reactivex.disposables.Disposable;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.storage.PlaybackCallbacks;
import com.telvovia.stbemu.upnp.api.ProfileInfo;

import java.net.URI;

import timber.log.Timber;

/**
 * The launcher: the current profile's portal in a WebView over the video surface, the on-screen
 * remote or touch control, and the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {

    MediaSource mediaSource;
    DBSettings dbSettings;
    SettingsManager settingsManager;
    EntityStore entityStore;
    WebViewManager webViewManager;
    ContextHook contextHook;
    Recorder recorder;
    ActivityHook activityHook;
    ChannelRepository channelRepository;
    ProfileInfo profileInfo;
    FirmwareEventSource firmwareEventSource;

    /** The views other classes reach as binding.controls.toolbar.profileButton. */
    public final Binding binding = new Binding();

    private DrawerLayout drawerLayout;
    private Disposable mediaEvents;
    private ActionHandler actionHandler;
    private String loadedPortalUrl;
    private String loadedProfile;
    private AppModule portalModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected after super.onCreate. Every injected field is used further down in this method.
        ComponentHolder.component.inject(this);
        setContentView(R.layout.activity_main);
        // Set before anything else runs, since other classes read the button through binding.
        binding.controls.toolbar.profileButton = findViewById(R.id.profile_button);
        binding.controls.toolbar.profileButton.setOnClickListener(view -> MenuController.getInstance().showProfiles());
        getMenuButton().setOnClickListener(view -> MenuController.getInstance().setMenuVisible(true));

        drawerLayout = findViewById(R.id.drawer_layout);
        ((ListView) findViewById(R.id.drawer_list)).setAdapter(new DrawerListAdapter(this));

        activityHook.setActivity(this);
        ((SettingsMenuController) firmwareEventSource).attach(this);
        views().setContainer((FrameLayout) findViewById(R.id.web_view_container));
        PopupButtonsController.getInstance().activity = this;
        PopupButtonsController.getInstance().loadDisplayTimeout();
        // Mode 0 puts the on-screen remote in place and also sets the controller's
        // screenInterface.
        setControlMode(0);
        // commitNow attaches the splash screen before onCreate goes on, not at a later point.
        getSupportFragmentManager().beginTransaction().replace(R.id.splash_container, new SplashScreenFragment()).commitNow();
        // The repository is both the receiver and the event source. onDestroy unregisters it and
        // disposes mediaEvents.
        registerReceiver((BroadcastReceiver) channelRepository, MediaStateReceiver.createIntentFilter());
        mediaEvents = channelRepository.getResultStream().subscribe(event -> {
            // The storage session lays out the drives again, so the page's next calls see them as they are now.
            if (portalModule.firmwareInstance != null) {
                portalModule.firmwareInstance.close();
            }
            WebEvents.sendMount(webViewManager, 1);
        });
        // onDestroy unbinds with getServiceConnection() again, so it must hand back the same
        // connection each time.
        bindService(new Intent(this, AndroidUpnpServiceImpl.class), profileInfo.getServiceConnection(), BIND_AUTO_CREATE);
        // openPortal also fills portalModule, which the media event handler above reads.
        openPortal();
        actionHandler = new ActionHandler(this, views());
        // Shown over the portal, which still loads behind the notices.
        FirstStartDialogActivity.showIfRequired(this);
        startStbServices();
    }

    /** The controls fragment has its view now: the controls show and their hide timer starts. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PopupButtonsController.getInstance().setPopupButtonsVisible(true);
    }

    /** A touch shows the on-screen controls again. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture counts, not each move or lift.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PopupButtonsController.getInstance().setPopupButtonsVisible(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /** A key shows the controls; a key mapped to an action runs it; any other goes on to the portal view. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        PopupButtonsController.getInstance().setPopupButtonsVisible(true);
        // A key the handler consumes never reaches the portal view. Down and up events both pass
        // here.
        return actionHandler.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        views().destroyAll();
        actionHandler.release();
        mediaEvents.dispose();
        unregisterReceiver((BroadcastReceiver) channelRepository);
        unbindService(profileInfo.getServiceConnection());
        contextHook.onCreate();
        super.onDestroy();
    }

    /** The profile as it is on leaving, the page's own changes included, is what a return compares with. */
    @Override
    protected void onPause() {
        super.onPause();
        // Taken on leaving, so changes the page itself made to the profile while shown don't count
        // as a change on return.
        loadedProfile = profileState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityHook.onResume();
    }

    /** Opens the portal again when another profile became current, or the current one changed, meanwhile. */
    public void handleResume() {
        // prepare() runs before currentProfile is read, and the comparison uses its result.
        SettingsManager.prepare();
        String url = settingsManager.currentProfile.getPortalUrl();
        // A profile without a portal URL is never reloaded here. The same id and the same exposed
        // columns as at pause also keep the page as it is.
        if (url != null && !profileState().equals(loadedProfile)) {
            refresh();
        }
    }

    /** Reloads the current profile's portal in a new main view. */
    public void refresh() {
        SettingsManager.prepare();
        // The old views go first, so only one main view exists after the reload.
        views().destroyAll();
        openPortal();
    }

    /**
     * Builds the per-browser component for the current profile (it picks the firmware that gives
     * the page its script objects), then opens the profile's portal in a new main view.
     */
    private void openPortal() {
        Profile profile = (Profile) settingsManager.currentProfile;
        loadedPortalUrl = profile.getPortalUrl();
        // The module is kept so the media event handler can close its firmwareInstance.
        views().setInputHandler(AppComponent.create(portalModule = new AppModule(this, dbSettings, profile, mediaSource,
                entityStore, new MountTable().mount("/media/UPnP", new UpnpBrowser(profileInfo)), views(), new SettingsProvider(), ComponentHolder.component,
                channelRepository, profileInfo, activityHook)));
        views().createWebViewWithUrl(this, loadedPortalUrl);
        // This is the baseline that handleResume compares with once the portal is open.
        loadedProfile = profileState();
    }

    /** The current profile's id and settings (its exposed columns), as the portal view takes them. */
    private String profileState() {
        // The id followed by the JSON of the fields marked @Expose only; profile 7 gives "7"
        // followed by its JSON object. Changes to other fields don't trigger a reload.
        return settingsManager.currentProfile.getId()
                + new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(settingsManager.currentProfile);
    }

    private ExtendedBrowserView views() {
        return (ExtendedBrowserView) webViewManager;
    }

    private void startStbServices() {
        // Runs on a later pass of the main looper, after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(ActivityRunnable.create(this));
    }

    static void lambda$startStbServices$4(MainActivity activity) {
        activity.contextHook.start(activity);
        activity.startService(new Intent(activity, UpdateRecommendationsService.class));
    }

    public void closeDrawer() {
        drawerLayout.closeDrawers();
    }

    /** 0 shows the on-screen remote, 1 touch control. */
    public void setControlMode(int mode) {
        // Any value other than 1 gives the on-screen remote.
        Fragment fragment = mode == 1 ? new TouchControlFragment() : new ScreenButtonsFragment();
        // Both fragments must implement PlaybackCallbacks, or this cast fails.
        PopupButtonsController.getInstance().screenInterface = (PlaybackCallbacks) fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.controls_container, fragment).commitNow();
    }

    public View getMenuButton() {
        return findViewById(R.id.menu_button);
    }

    /** Saves the typed URL as the profile's portal and opens it. */
    void importPlaylistFromUrl(Profile profile, EditText text, DialogInterface dialog) {
        // The text is stored as typed, then the portal is reopened from the current profile.
        profile.portal_url = text.getText().toString();
        entityStore.update(profile);
        dialog.dismiss();
        refresh();
    }

    static void lambda$showAfterUpdateDialog$7() {
        Timber.d("Update dialog confirmed");
    }

    static void lambda$showAfterUpdateDialog$8(DialogInterface dialog) {
        dialog.dismiss();
    }

    static void onBooleanResult(Boolean result) {
        Timber.d("Result: %s", result);
    }

    static void onInitialized() {
        Timber.d("Initialized");
    }

    static void onResumeEvent() {
        Timber.d("Resumed");
    }

    static boolean isAcceptedFlagPair(IntFlagPair pair) {
        return pair != null;
    }

    /**
     * Null and empty text are both refused.
     */
    static boolean isAcceptedString(String value) {
        return value != null && !value.isEmpty();
    }

    static void handleInputHandler(InputHandler handler) {
        Timber.d("Input handler: %s", handler);
    }

    static void openUri(URI uri) {
        Timber.d("Open %s", uri);
    }

    /** The shape of the generated binding that other classes read. */
    public static final class Binding {
        public final Controls controls = new Controls();
    }

    public static final class Controls {
        public final Toolbar toolbar = new Toolbar();
    }

    public static final class Toolbar {
        public View profileButton;
    }
}
