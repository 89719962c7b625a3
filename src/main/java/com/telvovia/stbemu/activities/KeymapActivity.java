package com.telvovia.stbemu.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.RemoteKey;
import com.telvovia.stbemu.gui.activities.KeymapAdapter;
import com.telvovia.stbemu.stb.StbManager;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The key map list: the mapped keys of the current remote control (the one whose key the main
 * screen handled last), or of all remote controls when that is ticked or none is known yet. A key
 * opens NewKeymapActivity with its id ("rc_key_id"); the add button opens it for a new key.
 */
public class KeymapActivity extends AppCompatActivity {

    /**
     * What the list's controls report (KeymapCheckedChangeListener, KeymapClickListener,
     * KeymapItemClickListener), handed on to the activity.
     */
    public static final class KeymapCallbacks {
        private final KeymapActivity activity;

        KeymapCallbacks(KeymapActivity activity) {
            this.activity = activity;
        }

        /** "Show all remote controls" ticked or cleared. */
        public void onChecked(boolean checked) {
            activity.showAll = checked;
            activity.loadKeys();
        }

        /** The add button: a new key. */
        public void onClicked() {
            activity.startActivity(new Intent(activity, NewKeymapActivity.class));
        }

        /** A mapped key: edit it. */
        public void onItemSelected(KeymapAdapter keymapAdapter, int position) {
            RemoteKey key = keymapAdapter.getItem(position);
            Intent intent = new Intent(activity, NewKeymapActivity.class);
            // The key's id must be set. It is sent as a long extra, so the reader must use
            // getLongExtra.
            intent.putExtra("rc_key_id", key.id.longValue());
            activity.startActivity(intent);
        }
    }

    private EntityStore store;
    private KeymapAdapter adapter;
    private TextView remoteControlText;
    private CheckBox showAllCheckbox;
    private View emptyView;
    private boolean showAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = ComponentHolder.component.getSettings();
        setContentView(R.layout.activity_keymap);
        setTitle(R.string.keymaps_menu_item_title);

        remoteControlText = findViewById(R.id.keymap_remote_control_name);
        emptyView = findViewById(R.id.keymap_empty);
        showAllCheckbox = findViewById(R.id.keymap_show_all_checkbox);
        ListView list = findViewById(R.id.keymap_list);
        adapter = new KeymapAdapter(this);
        list.setAdapter(adapter);
        list.setEmptyView(emptyView);

        // With no remote control handled yet there is nothing to filter by, so the box starts
        // ticked.
        showAll = StbManager.getInstance().getCurrentRemoteControl() == null;
        showAllCheckbox.setChecked(showAll);
        KeymapCallbacks callbacks = new KeymapCallbacks(this);
        // The listener is attached after setChecked, so setting the first state triggers no load;
        // onResume loads the list.
        showAllCheckbox.setOnCheckedChangeListener(KeymapCheckedChangeListener.create(callbacks));
        findViewById(R.id.keymap_add_btn).setOnClickListener(KeymapClickListener.create(callbacks));
        list.setOnItemClickListener(KeymapItemClickListener.create(callbacks, adapter));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An entry may have been added, changed or deleted meanwhile.
        loadKeys();
    }

    /**
     * Rebuilds the list from the store. names maps each remote control id to its name so the
     * adapter can label every key.
     */
    final void loadKeys() {
        Map<Long, String> names = new HashMap<>();
        Long currentId = null;
        String current = StbManager.getInstance().getCurrentRemoteControl();
        for (RemoteControl remoteControl : store.listAll(RemoteControl.class)) {
            names.put(remoteControl.id, remoteControl.name);
            // The current remote control is matched by name. If two share a name, the last one
            // listed wins.
            if (remoteControl.name != null && remoteControl.name.equals(current)) {
                currentId = remoteControl.id;
            }
        }
        List<RemoteKey> keys = new ArrayList<>();
        for (RemoteKey key : store.listAll(RemoteKey.class)) {
            // With no stored remote control of the current name, every key is shown even when the
            // box is cleared.
            if (showAll || currentId == null || currentId == key.remoteControlId) {
                keys.add(key);
            }
        }
        // The heading follows the same condition as the filter above, so it names one remote
        // control only when the list is limited to it.
        if (showAll || currentId == null) {
            remoteControlText.setText(R.string.keymap_all_remote_controls);
        } else {
            remoteControlText.setText(getString(R.string.keymap_remote_control_name, current));
        }
        adapter.setKeys(keys, names);
    }
}
