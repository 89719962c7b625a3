/*
 * Screen for creating, editing, resetting and deleting one key-to-action mapping for a remote
 * control. onCreate loads an existing RemoteKey when the intent carries "rc_key_id", or starts a
 * fresh one, then fills the views. A key press on an input device records the key code and looks
 * up, or inserts, a RemoteControl for that device by name. keymapEntry, keyCode, remoteControl and
 * entryChanged are the state that the static button handlers read. Saving, and confirmed deletion,
 * each ask StbManager to reload keymaps before the screen finishes.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appbrain.AppBrain;
import com.crashlytics.android.Crashlytics;
import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteKey;
import com.telvovia.stbemu.gui.activities.ActionAdapter;
import com.telvovia.stbemu.gui.activities.ActionItem;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.stb.StbManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.util.MessageUtils;
import com.telvovia.stbemu.log.Logger;
import com.ok2.store.is.the.best.R;

import javax.inject.Inject;

public class NewKeymapActivity extends AppCompatActivity {

    @Inject protected EntityStore database;


    /**
     * Key code last shown by setPressedKey; saveEntry writes this value into the entry.
     */
    int keyCode;

    @BindView(R.id.pressed_key_code) TextView  mPressedKeyCode;
    @BindView(R.id.pressed_key_name) TextView  mPressedKeyName;
    @BindView(R.id.remote_control_id_text) TextView  mRemoteControlIdText;

    @BindView(R.id.long_key_press_checkbox) CheckBox mLongPressCheckbox;
    @BindView(R.id.action_list) Spinner mActionSpinner;

    @BindView(R.id.save_key_btn) Button mSaveKeyButton;
    @BindView(R.id.reset_btn) Button mResetButton;
    @BindView(R.id.cancel_btn) Button mCancelButton;

    @BindView(R.id.delete_btn) View mDeleteButton;

    private ActionAdapter actionAdapter;

    /**
     * Remote the key belongs to. It stays null until it is loaded from the stored entry or from a
     * key press, and saveEntry will not save while it is null.
     */
    RemoteControl remoteControl = null;
    RemoteKey keymapEntry = null;
    /**
     * Set by either spinner callback and by every key-up; saveEntry writes to the database only
     * when this is true.
     */
    boolean entryChanged = false;

    /**
     * Injection runs in the constructor, so database is already set when onCreate uses it.
     */
    public NewKeymapActivity()
    {
        ComponentHolder.component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AppBrain.init(this);

        setContentView(R.layout.fragment_keymap_add_key);
        ButterKnife.bind(this);

        setTitle(R.string.keymap_key_configuration);

        // The adapter must be attached before populateViews runs, because that method searches it
        // for the entry's action.
        actionAdapter = new ActionAdapter(this);
        mActionSpinner.setAdapter(actionAdapter);
        mActionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                entryChanged = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                entryChanged = true;
            }
        });

        Intent intent = getIntent();

        if ( intent != null ) {
            Bundle extras = intent.getExtras();
            // When "rc_key_id" is present an existing entry is edited, and its remote is fetched
            // through the entry's remoteControlId.
            if (extras!= null && extras.containsKey("rc_key_id") ) {
                long keyId = extras.getLong("rc_key_id");
                keymapEntry = database.findById(RemoteKey.class, keyId);


                keyCode = keymapEntry.key;
                remoteControl = database.findById(RemoteControl.class, keymapEntry.remoteControlId);
            } else {
                // Without an id a fresh RemoteKey is used, so the form starts from that object's
                // values.
                keymapEntry = new RemoteKey(null, 0, "", false, false, 0);
            }
        }
        // Reloading the stored remote by name also puts its name into the remote text view.
        if ( remoteControl != null && remoteControl.id!=null ) {
            loadRemoteControl(remoteControl.name, remoteControl.descriptor);
        }
        populateViews();

        mCancelButton.setOnClickListener(NewKeymapFinishClickListener.create(this));
        mSaveKeyButton.setOnClickListener(NewKeymapFirstClickListener.create(this));
        mResetButton.setOnClickListener(NewKeymapSecondClickListener.create(this));
        mDeleteButton.setOnClickListener(NewKeymapThirdClickListener.create(this));
    }

    /**
     * Copies the key code, the spinner's action, the long-press flag and the remote id into the
     * entry, and marks it non-default. An entry with an id is updated; otherwise it is inserted
     * unless a matching one exists. With no change or no known remote, only a not-saved message is
     * shown. In every case keymaps are reloaded and the activity finishes, even after a duplicate
     * or a caught exception.
     */
    static void saveEntry(NewKeymapActivity activity) {
        if (activity.entryChanged && activity.remoteControl != null) {
            // Creates an entry if onCreate left none.
            if (activity.keymapEntry == null) {
                activity.keymapEntry = new RemoteKey();
            }
            activity.keymapEntry.key = activity.keyCode;
            ActionItem selectedItem = (ActionItem) activity.mActionSpinner.getSelectedItem();
            activity.keymapEntry.action = selectedItem.action;
            activity.keymapEntry.is_long_press = activity.mLongPressCheckbox.isChecked();
            activity.keymapEntry.remoteControlId = activity.remoteControl.id;
            activity.keymapEntry.is_default = false;
            if (activity.keymapEntry.id != null) {
                activity.database.update(activity.keymapEntry);
            } else {
                try {
                    // A new entry is stored only if this remote has no entry for the same action and press type
                    if (activity.database.findFirstWhere(RemoteKey.class,
                            DBRcKeyDao.Properties.RemoteControlId.eq(activity.keymapEntry.remoteControlId),
                            DBRcKeyDao.Properties.IsLongPress.eq(activity.keymapEntry.is_long_press),
                            DBRcKeyDao.Properties.Action.eq(activity.keymapEntry.action)) == null) {
                        activity.database.insert(activity.keymapEntry);
                    } else {
                        MessageUtils.showMessage(activity,
                                activity.getString(R.string.keymap_entry_not_saved_already_exists));
                    }
                } catch (Exception e) {
                    // A failure in the lookup or the insert is reported to Crashlytics and
                    // printed, and the screen still closes below.
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        } else {
            MessageUtils.showMessage(activity, activity.getString(R.string.keymap_entry_not_saved));
        }
        StbManager.getInstance().reloadKeymaps();
        activity.finish();
    }

    /**
     * Discards unsaved edits. An entry without an id is replaced by a fresh RemoteKey; a stored
     * one is read again from the database. The views are then refilled, and keyCode follows
     * through populateViews, but entryChanged and remoteControl keep their current values.
     */
    static void resetEntry(NewKeymapActivity activity) {
        if (activity.keymapEntry.id == null) {
            activity.keymapEntry = new RemoteKey(null, 0, "", false, false, 0);
        } else {
            activity.keymapEntry = activity.database.findById(RemoteKey.class, activity.keymapEntry.id);
        }
        activity.populateViews();
    }

    /**
     * An entry without an id has no stored row, so the user is told and the screen closes.
     * Otherwise deletion waits for the user's answer in an OK/Cancel dialog.
     */
    static void deleteEntry(NewKeymapActivity activity) {
        if (activity.keymapEntry.id == null) {
            MessageUtils.showMessage(activity, activity.getString(R.string.cannot_delete_keymap_not_found));
            activity.finish();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getString(R.string.warning_title));
            dialog.setMessage(activity.getString(R.string.delete_keymap_entry));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.btn_ok),
                    NewKeymapDialogClickListener.create(activity));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.btn_cancel),
                    NewKeymapDialogDismissListener.create(dialog));
            dialog.show();
        }
    }

    /**
     * Removes the stored row by the entry's id, asks StbManager to reload keymaps, and closes the
     * screen.
     */
    static void confirmDelete(NewKeymapActivity activity) {
        activity.database.deleteById(RemoteKey.class, activity.keymapEntry.id);
        StbManager.getInstance().reloadKeymaps();
        activity.finish();
    }

    static void dismissDeleteDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    /**
     * entryChanged is set before the navigation check, so D-pad and Enter key-ups also count as a
     * change. Those keys return false, so they are not consumed here and default handling applies.
     * Any other key is captured: the device name selects or creates the remote, along with the
     * descriptor on API 16 and later, where getDescriptor exists. The key then becomes the pressed
     * key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        entryChanged = true;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return false;
        }
        LOG.info("Key pressed: " + keyCode + ", event: " + event);
        InputDevice dev = event.getDevice();
        if ( dev!= null ) {
            if (Build.VERSION.SDK_INT>=16) {
                loadRemoteControl(dev.getName(), dev.getDescriptor());
            }
            else {
                loadRemoteControl(dev.getName(), "");
            }
        }
        else {
            // Key events that have no device all go to a single placeholder remote name.
            loadRemoteControl("- unknown device -", "");
        }

        setPressedKey(keyCode);


        return true;
    }

    /**
     * Shows keymapEntry in the views: the key through setPressedKey, the spinner at the first
     * adapter item whose action equals the entry's, and the long-press flag. If no action matches,
     * the spinner keeps its current selection.
     */
    final void populateViews() {
        setPressedKey(keymapEntry.key);

        int i;
        for ( i=0; i<actionAdapter.getCount(); i++ ) {
            if ( ((ActionItem)actionAdapter.getItem(i)).action.equals(keymapEntry.action) ) {
                mActionSpinner.setSelection(i);
                break;
            }
        }
        mLongPressCheckbox.setChecked(keymapEntry.is_long_press);
    }

    /**
     * Finds the remote by name only. The descriptor is stored only when a new record is inserted,
     * so two devices with the same name share one remote.
     */
    private void loadRemoteControl(String name, String descriptor) {
        mRemoteControlIdText.setText(name);
        remoteControl = database.findFirstWhere(RemoteControl.class, DBRemoteControlDao.Properties.Name.eq(name));
        if (remoteControl == null) {
            remoteControl = new RemoteControl();
            remoteControl.name = name;
            remoteControl.descriptor = descriptor;
            database.insert(remoteControl);
        }
    }

    /**
     * KeyEvent.keyCodeToString returns a constant name such as KEYCODE_MENU for known codes and
     * the bare number for others. A purely numeric name is shown alone and the code line is
     * cleared, since it would only repeat the number. Otherwise the name is shown together with
     * the formatted code; for example, 82 gives KEYCODE_MENU plus the pressed_key_code text
     * containing 82.
     */
    private void setPressedKey(int keyCode) {
        this.keyCode = keyCode;
        String keyName = KeyEvent.keyCodeToString(keyCode);
        try {
            Integer.parseInt(keyName);
            mPressedKeyName.setText(keyName);
            mPressedKeyCode.setText("");
        } catch (NumberFormatException e) {
            mPressedKeyName.setText(keyName);
            mPressedKeyCode.setText(String.format(getString(R.string.pressed_key_code), keyCode));
        }
    }

    public static final Logger LOG = Logger.forClass(NewKeymapActivity.class);
}
