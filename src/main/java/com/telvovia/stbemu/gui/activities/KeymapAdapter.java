package com.telvovia.stbemu.gui.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.database.RemoteKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mapped keys of the key map list (KeymapActivity): one row per rc_keys entry with the key's
 * name (and "long press"), its action and its remote control.
 */
public class KeymapAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<RemoteKey> keys = new ArrayList<>();
    private final Map<Long, String> remoteNames = new HashMap<>();

    public KeymapAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Shows these keys; remoteNames gives each remote control's name by its id.
     */
    public void setKeys(List<RemoteKey> newKeys, Map<Long, String> names) {
        // Copied into the adapter's own list and map, so later changes to the caller's collections
        // do not show until setKeys is called again.
        keys.clear();
        keys.addAll(newKeys);
        remoteNames.clear();
        remoteNames.putAll(names);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public RemoteKey getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        Long id = keys.get(position).id;
        // Keys not yet saved (null id) all report -1.
        return id != null ? id : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old texts until both text views are set below.
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        RemoteKey key = keys.get(position);
        // A null key code shows as ?, and a null long-press flag counts as a short press.
        String name = key.key != null ? KeyEvent.keyCodeToString(key.key) : "?";
        if (Boolean.TRUE.equals(key.is_long_press)) {
            name = context.getString(R.string.keymap_key_long_press, name);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(name);
        // A key whose remote id has no entry in remoteNames shows -.
        String remote = remoteNames.get(key.remoteControlId);
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                context.getString(R.string.keymap_key_action, key.action, remote != null ? remote : "-"));
        return view;
    }
}
