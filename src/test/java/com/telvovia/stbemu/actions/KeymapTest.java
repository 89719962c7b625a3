package com.telvovia.stbemu.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.KeymapActivity;
import com.telvovia.stbemu.activities.NewKeymapActivity;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteKey;
import com.telvovia.stbemu.gui.activities.ActionAdapter;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.player.ui.ExtendedBrowserView;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.storage.EntityStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Key maps through the app's own wiring (App and its component): a key captured and saved with an
 * action in NewKeymapActivity is stored, listed by KeymapActivity, and runs its action when
 * pressed; a duplicate is refused; delete removes it. The main screen starts the portal's services
 * (UPnP, PVR), which this host does not run, so a plain activity with a portal view that records
 * the keys it is sent hosts the ActionHandler, built as the main screen would build it.
 */
@RunWith(RobolectricTestRunner.class)
public class KeymapTest {

    private EntityStore store;
    private Activity main;
    private ActionHandler handler;
    /** The key codes the portal view got. */
    private final List<Integer> sentKeys = new ArrayList<>();

    @Before
    public void setUp() {
        // This is the same store the key map screens write to, so what they save can be read back
        // here.
        store = ComponentHolder.component.getSettings();
        main = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler is built once per test and must pick up key maps saved after it was created.
        handler = new ActionHandler(main, portalViews());
    }

    /** The main screen's browser views: one portal view that records the keys it is sent. */
    private ExtendedBrowserView portalViews() {
        // Only sendKey is recorded. Every other method returns null, so only methods with object
        // or void results may be called on these proxies.
        BrowserView portal = (BrowserView) Proxy.newProxyInstance(BrowserView.class.getClassLoader(),
                new Class<?>[] {BrowserView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendKey")) {
                        sentKeys.add((Integer) args[0]);
                    }
                    return null;
                });
        return (ExtendedBrowserView) Proxy.newProxyInstance(ExtendedBrowserView.class.getClassLoader(),
                new Class<?>[] {ExtendedBrowserView.class},
                (proxy, method, args) -> method.getName().equals("getWebView") ? com.b.a.d_2.a(portal) : null);
    }

    @After
    public void tearDown() {
        // The handler built in setUp is released after each test.
        handler.release();
    }

    /** Presses the key on NewKeymapActivity, picks the action and saves. */
    private NewKeymapActivity mapKey(int keyCode, String action) {
        NewKeymapActivity screen = Robolectric.buildActivity(NewKeymapActivity.class).setup().get();
        // This is a full press, down then up, as a remote sends it.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // The screen shows the captured key's name before saving.
        assertEquals(KeyEvent.keyCodeToString(keyCode),
                ((TextView) screen.findViewById(R.id.pressed_key_name)).getText().toString());
        Spinner actions = screen.findViewById(R.id.action_list);
        // The action is chosen by its name through the adapter's index.
        actions.setSelection(((ActionAdapter) actions.getAdapter()).indexOf(action));
        screen.findViewById(R.id.save_key_btn).performClick();
        // The main looper is idled so the work posted by save runs before the store is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private boolean press(int keyCode) {
        // Both halves have to be consumed for a press to count as handled.
        boolean down = handler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        boolean up = handler.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
        return down && up;
    }

    @Test
    public void aKeySavedWithAnActionIsStoredAndRunsItOnTheMainScreen() {
        // Before any mapping, the handler leaves the key unhandled.
        assertFalse(press(KeyEvent.KEYCODE_PROG_RED));

        NewKeymapActivity screen = mapKey(KeyEvent.KEYCODE_PROG_RED, AppActions.APP_ACTION_OPEN_SETTINGS);
        // A successful save closes the screen.
        assertTrue(screen.isFinishing());

        List<RemoteKey> keys = store.listAll(RemoteKey.class);
        assertEquals(1, keys.size());
        RemoteKey key = keys.get(0);
        assertEquals(Integer.valueOf(KeyEvent.KEYCODE_PROG_RED), key.key);
        assertEquals(AppActions.APP_ACTION_OPEN_SETTINGS, key.action);
        // A key captured by a plain press is stored as a short press.
        assertEquals(Boolean.FALSE, key.is_long_press);
        RemoteControl remote = store.findById(RemoteControl.class, key.remoteControlId);
        // The remote control row is named from the key event the same way the handler names it.
        assertEquals(ActionHandler.remoteControlOf(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PROG_RED)),
                remote.name);

        // Saving made the map live: the key opens the settings on the main screen.
        assertTrue(press(KeyEvent.KEYCODE_PROG_RED));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppSettings.class.getName(), started.getComponent().getClassName());
        // Other keys go on as usual.
        assertFalse(press(KeyEvent.KEYCODE_PROG_GREEN));
        // An app action such as opening settings sends nothing to the portal.
        assertTrue(sentKeys.isEmpty());

        // A key mapped to an Android key code sends that code to the portal.
        mapKey(KeyEvent.KEYCODE_PROG_GREEN, "KEYCODE_MEDIA_PLAY_PAUSE");
        assertTrue(press(KeyEvent.KEYCODE_PROG_GREEN));
        assertEquals(Collections.singletonList(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE), sentKeys);

        // The key map list shows the keys and opens one for editing.
        KeymapActivity list = Robolectric.buildActivity(KeymapActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.keymap_list);
        // Two keys, red and green, have been mapped in this test.
        assertEquals(2, rows.getAdapter().getCount());
        // Row 0 is expected to be the red key, whose id is checked below.
        rows.performItemClick(null, 0, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(NewKeymapActivity.class.getName(), edit.getComponent().getClassName());
        // rc_key_id carries the RemoteKey id; -1 means the extra is missing.
        assertEquals(key.id.longValue(), edit.getLongExtra("rc_key_id", -1));
    }

    @Test
    public void savingADuplicateKeyShowsAlreadyExists() {
        mapKey(KeyEvent.KEYCODE_PROG_BLUE, AppActions.APP_ACTION_MENU);
        // The toast record is reset so only the second save's toast is checked.
        ShadowToast.reset();
        mapKey(KeyEvent.KEYCODE_PROG_BLUE, AppActions.APP_ACTION_MENU);

        assertEquals(main.getString(R.string.keymap_entry_not_saved_already_exists),
                ShadowToast.getTextOfLatestToast());
        // The duplicate was not stored.
        assertEquals(1, store.listAll(RemoteKey.class).size());
    }

    @Test
    public void deleteRemovesIt() {
        mapKey(KeyEvent.KEYCODE_PROG_YELLOW, AppActions.APP_ACTION_OPEN_SETTINGS);
        RemoteKey key = store.listAll(RemoteKey.class).get(0);

        // Opening the screen with rc_key_id edits the existing key instead of capturing a new one.
        Intent intent = new Intent(main, NewKeymapActivity.class).putExtra("rc_key_id", key.id.longValue());
        NewKeymapActivity screen = Robolectric.buildActivity(NewKeymapActivity.class, intent).setup().get();
        screen.findViewById(R.id.delete_btn).performClick();
        // Delete asks for confirmation before removing anything.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the deletion runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertTrue(store.listAll(RemoteKey.class).isEmpty());
        assertNull(store.findById(RemoteKey.class, key.id));
        // The main screen no longer maps the key.
        assertFalse(press(KeyEvent.KEYCODE_PROG_YELLOW));
        // No activity is started, because the key no longer has an action.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
