package com.telvovia.stbemu.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteKey;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.Player;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.plugin.api.Firmware;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.stb.StbManager;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Runs the actions of mapped keys on the main screen: it loads the key map (rc_keys with their
 * remote controls) from the store, and for a key event of a remote control with a mapping for
 * that key (short or long press) it runs the mapped action instead of handing the key on. An
 * action is an app action (APP_ACTION_*: menu, settings, profile, keyboard, tracks, aspect ratio,
 * exit), an Android key code sent to the portal (KEYCODE_*) or a set-top box button sent to the
 * portal as the firmware's key event (BTN_*). Saving or deleting a key map entry reloads the map
 * (StbManager.reloadKeymaps).
 */
public class ActionHandler implements StbManager.KeymapListener {

    /** The name NewKeymapActivity stores for keys of no known input device. */
    static final String UNKNOWN_DEVICE = "- unknown device -";

    /** The sizes the aspect ratio action steps through: auto, fill, full width, full height. */
    private static final int[] ASPECT_RATIOS = {0, 303, 301, 302};

    MediaSource mediaSource;

    EntityStore entityStore;

    private final Activity activity;

    /** The main screen's browser views (browser.WebViewManager); null when there are none. */
    private final ExtendedBrowserView browser;

    /** Action by remote control name, key code and press type (see mapKey). */
    private final Map<String, String> keymap = new HashMap<>();

    /**
     * Set once the long action ran on a repeat, so one hold runs it only once and the release runs
     * nothing more.
     */
    private boolean longPressRun;

    /**
     * Reads the rc_keys rows, and the names of their remote controls, from the store.
     */
    static final class Loader {
        final Map<Long, String> remoteControlNames = new HashMap<>();

        List<RemoteKey> load(EntityStore store) {
            // Clearing here keeps names from an earlier load from leaking into this one.
            remoteControlNames.clear();
            for (RemoteControl remoteControl : store.listAll(RemoteControl.class)) {
                remoteControlNames.put(remoteControl.id, remoteControl.name);
            }
            return store.listAll(RemoteKey.class);
        }
    }

    /**
     * The handler of the main screen: the activity and its browser views (MainActivity's
     * webViewManager), which get the keys and buttons that actions send.
     */
    public ActionHandler(Activity activity, ExtendedBrowserView browser) {
        this.activity = activity;
        this.browser = browser;
        // Injection must come before reloadKeymaps, which reads entityStore.
        ComponentHolder.component.inject(this);
        // Stays registered until release is called, and every key map change reloads this handler
        // until then.
        StbManager.getInstance().addKeymapListener(this);
        reloadKeymaps();
    }

    /** Stops following key map changes (the screen is closing). */
    public void release() {
        StbManager.getInstance().removeKeymapListener(this);
    }

    static List<RemoteKey> loadKeys(EntityStore store, Loader loader) {
        return loader.load(store);
    }

    /** Logs each loaded entry; an entry without a key or an action is reported and later skipped. */
    static void logKey(RemoteKey key) {
        if (key.key == null || key.action == null || key.action.isEmpty()) {
            Timber.e("Key map entry %s is incomplete and not used", key.id);
        } else {
            Timber.d("Key map entry: key %d%s -> %s", key.key,
                    Boolean.TRUE.equals(key.is_long_press) ? " (long press)" : "", key.action);
        }
    }

    static String mapKey(String remoteControl, int keyCode, boolean longPress) {
        // Example: remote "Remote", key 24, short press gives "Remote|24|false". A remote control
        // with no row gives "null|24|false".
        return remoteControl + "|" + keyCode + "|" + longPress;
    }

    /**
     * Loads the key map from the store, on the calling thread.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void reloadKeymaps() {
        final Loader loader = new Loader();
        final Map<String, String> loaded = new HashMap<>();
        // Without a scheduler the whole chain runs on the calling thread. An error ends the
        // stream, and the entries collected before it still replace the map.
        io.reactivex.Observable.fromCallable((Callable<List<RemoteKey>>) LazyCallable.create(entityStore, loader))
                .flatMapIterable(list -> list)
                .doOnNext((io.reactivex.functions.Consumer<RemoteKey>) NullCheckConsumer.getInstance())
                .filter(key -> key.key != null && key.action != null && !key.action.isEmpty())
                .subscribe(key -> loaded.put(mapKey(loader.remoteControlNames.get(key.remoteControlId), key.key,
                        Boolean.TRUE.equals(key.is_long_press)), key.action),
                        error -> Timber.w(error));
        // The map is replaced in one locked step, so actionFor never sees it half-filled. The
        // store is read outside the lock.
        synchronized (keymap) {
            keymap.clear();
            keymap.putAll(loaded);
        }
        Timber.d("Key map loaded: %d entries", loaded.size());
    }

    /** The input device name, as NewKeymapActivity stores it for the remote control. */
    static String remoteControlOf(KeyEvent event) {
        InputDevice device = event.getDevice();
        // Events without a device match the entries stored under UNKNOWN_DEVICE.
        return device != null ? device.getName() : UNKNOWN_DEVICE;
    }

    private String actionFor(String remoteControl, int keyCode, boolean longPress) {
        synchronized (keymap) {
            return keymap.get(mapKey(remoteControl, keyCode, longPress));
        }
    }

    /**
     * Handles a key event of the main screen; true when the key is mapped (its action ran or runs
     * on release), false when it goes on as usual. A long press runs when the key repeats or is
     * held past the long press time; a key with only a long press mapped sends itself to the
     * portal on a short press.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        String remoteControl = remoteControlOf(event);
        // This is set for every event, mapped or not.
        StbManager.getInstance().setCurrentRemoteControl(remoteControl);
        int keyCode = event.getKeyCode();
        String shortAction = actionFor(remoteControl, keyCode, false);
        String longAction = actionFor(remoteControl, keyCode, true);
        // Unmapped keys pass through untouched.
        if (shortAction == null && longAction == null) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The first down of a press clears the flag left by the previous one.
            if (event.getRepeatCount() == 0) {
                longPressRun = false;
            } else if (longAction != null && !longPressRun) {
                // Only the first repeat runs the long action; later repeats are just consumed.
                longPressRun = true;
                runAction(longAction);
            }
            // Every down of a mapped key is consumed, even when only a short action exists.
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (longPressRun) {
                longPressRun = false;
            } else if (longAction != null
                    && event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                // Held at least the long-press timeout without repeats. With a 500 ms timeout,
                // down at 1000 and up at 1600 runs the long action.
                runAction(longAction);
            } else if (shortAction != null) {
                runAction(shortAction);
            } else {
                // The key has only a long action and was pressed briefly, so it goes to the portal
                // instead of on to Android.
                sendKey(keyCode);
            }
        }
        // Key actions other than down and up are consumed as well.
        return true;
    }

    /**
     * Runs the action; false when it is not known.
     */
    public boolean runAction(String action) {
        Timber.d("Running action %s", action);
        // Prefixes are checked in this order, and the first match decides.
        if (action.startsWith(AppActions.STR_APP_ACTION_PREFIX)) {
            return runAppAction(action);
        }
        if (action.startsWith(AppActions.STR_ANDROID_KEY_CODE_PREFIX)) {
            // The whole action string is parsed, prefix included; for example, "KEYCODE_DPAD_UP"
            // gives 19. Unknown names give KEYCODE_UNKNOWN.
            int keyCode = KeyEvent.keyCodeFromString(action);
            if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                return false;
            }
            sendKey(keyCode);
            return true;
        }
        if (action.startsWith(AppActions.STR_STB_ACTION_PREFIX)) {
            // Returns true even when the button can't be sent; sendStbButton only logs such cases.
            sendStbButton(action);
            return true;
        }
        Timber.e("Unknown action %s", action);
        return false;
    }

    private boolean runAppAction(String action) {
        switch (action) {
            case AppActions.APP_ACTION_OPEN_SETTINGS:
                SettingsManager.prepare();
                // The settings screen starts only from the callback given to requestAccess.
                DeviceUtils.requestAccess(activity,
                        () -> activity.startActivity(new Intent(activity, AppSettings.class)));
                return true;
            case AppActions.APP_ACTION_MENU:
                // False when the view is missing or performClick finds no click listener.
                return clickView(R.id.menu_button);
            case AppActions.APP_ACTION_SELECT_PROFILE:
                return clickView(R.id.profile_button);
            case AppActions.APP_ACTION_OPEN_KEYBOARD:
                if (browser == null) {
                    return false;
                }
                browser.showKeyboard();
                return true;
            case AppActions.APP_ACTION_APP_EXIT:
                activity.finish();
                return true;
            case AppActions.APP_ACTION_AUDIO_LANG:
            case AppActions.APP_ACTION_NEXT_AUDIO_LANG:
                // Plain AUDIO_LANG falls through and acts like the next-track action: +1 steps
                // forward, -1 back.
                return withPlayer(player -> player.changeAudioTrack(1));
            case AppActions.APP_ACTION_PREV_AUDIO_LANG:
                return withPlayer(player -> player.changeAudioTrack(-1));
            case AppActions.APP_ACTION_NEXT_SUBTITLE:
                return withPlayer(player -> player.changeSubtitleTrack(1));
            case AppActions.APP_ACTION_PREV_SUBTITLE:
                return withPlayer(player -> player.changeSubtitleTrack(-1));
            case AppActions.APP_ACTION_SELECT_ASPECT_RATIO:
                return nextAspectRatio();
            default:
                Timber.e("Unknown app action %s", action);
                return false;
        }
    }

    private boolean clickView(int id) {
        View view = activity.findViewById(id);
        return view != null && view.performClick();
    }

    private interface PlayerTask {
        void run(Player player);
    }

    private boolean withPlayer(PlayerTask task) {
        Player player = mediaSource != null ? mediaSource.getCurrentPlayer() : null;
        if (player == null) {
            Timber.e("No player for the action");
            return false;
        }
        task.run(player);
        return true;
    }

    /** Steps the video size to the next of ASPECT_RATIOS and keeps it in the settings. */
    private boolean nextAspectRatio() {
        DBSettings settings = SettingsManager.getInstance().settings;
        // A stored null counts as 0, the first entry.
        int current = settings.video_aspect_ratio == null ? 0 : settings.video_aspect_ratio;
        // A current value not in the list falls back to the first entry. Example: 302 wraps to 0,
        // and 5 also gives 0.
        int next = ASPECT_RATIOS[0];
        for (int i = 0; i < ASPECT_RATIOS.length; i++) {
            if (ASPECT_RATIOS[i] == current) {
                next = ASPECT_RATIOS[(i + 1) % ASPECT_RATIOS.length];
            }
        }
        settings.video_aspect_ratio = next;
        // Saved before it is applied, so the setting is kept even when no player exists.
        entityStore.update(settings);
        final int ratio = next;
        // Returns true even without a player; the new ratio applies only to the current player.
        withPlayer(player -> player.setAspectRatio(ratio));
        return true;
    }

    /** The view that takes keys (the top browser view), if any. */
    private com.b.a.d_2<BrowserView> keyView() {
        return browser != null ? browser.getWebView() : com.b.a.d_2.a();
    }

    /** Sends the Android key code to the portal page, as a key press. */
    private void sendKey(int keyCode) {
        keyView().a(view -> {
            view.sendKey(keyCode);
        });
    }

    /**
     * Sends the set-top box button to the portal page as the key event the view's firmware gives
     * for it (a KeyEventData JSON), dispatched as a keydown on the focused element.
     */
    private void sendStbButton(String button) {
        keyView().a(view -> {
            Object device = view.getDevice();
            if (!(device instanceof Firmware)) {
                Timber.e("No device to send %s", button);
                return;
            }
            String keyData = ((Firmware) device).resolveProperty(button);
            // A result equal to the button name itself counts as no key.
            if (keyData == null || keyData.equals(button)) {
                Timber.e("The device has no key %s", button);
                return;
            }
            // keyData is inserted unquoted and must be a JavaScript object literal. defineProperty
            // is tried first so that values also land on names the event exposes as read-only; if
            // that throws, plain assignment is used. The event goes to the focused element, else
            // to the body, else to the document.
            view.evaluateScript("(function(d){var e=document.createEvent('Event');e.initEvent('keydown',true,true);"
                    + "for(var k in d){try{Object.defineProperty(e,k,{value:d[k]});}catch(x){e[k]=d[k];}}"
                    + "(document.activeElement||document.body||document).dispatchEvent(e);})(" + keyData + ");");
        });
    }
}
