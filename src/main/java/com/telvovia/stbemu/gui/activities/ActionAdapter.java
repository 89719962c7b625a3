package com.telvovia.stbemu.gui.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.actions.AppActions;
import com.telvovia.stbemu.device.base.RemoteKeys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import timber.log.Timber;

/**
 * The actions a key can run, for the action list of NewKeymapActivity: the app's own actions
 * (AppActions.APP_ACTION_*), the set-top box buttons the portal knows (RemoteKeys.BTN_*) and the
 * Android key codes (KEYCODE_*), in that order.
 */
public class ActionAdapter extends BaseAdapter implements SpinnerAdapter {

    private final LayoutInflater inflater;
    private final List<ActionItem> items = new ArrayList<>();

    public ActionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        String app = context.getString(R.string.action_group_app);
        // The order app, box, key decides positions, and indexOf and the spinner depend on it.
        for (String action : constants(AppActions.class, AppActions.STR_APP_ACTION_PREFIX)) {
            items.add(new ActionItem(action, title(app, action, AppActions.STR_APP_ACTION_PREFIX)));
        }
        String stb = context.getString(R.string.action_group_stb);
        // Box buttons come from RemoteKeys but are filtered by the box action prefix.
        for (String action : constants(RemoteKeys.class, AppActions.STR_STB_ACTION_PREFIX)) {
            items.add(new ActionItem(action, title(stb, action, AppActions.STR_STB_ACTION_PREFIX)));
        }
        String key = context.getString(R.string.action_group_key);
        for (String action : keyCodeNames()) {
            items.add(new ActionItem(action, title(key, action, AppActions.STR_ANDROID_KEY_CODE_PREFIX)));
        }
    }

    /** The names of KeyEvent's key code constants (KEYCODE_*), in key code order; not KEYCODE_UNKNOWN. */
    static List<String> keyCodeNames() {
        // Keyed by code: sorted by key code, and a code declared under two names keeps only the
        // first field seen.
        TreeMap<Integer, String> names = new TreeMap<>();
        for (Field field : KeyEvent.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class
                    && field.getName().startsWith(AppActions.STR_ANDROID_KEY_CODE_PREFIX)) {
                try {
                    // The field is static, so no instance is needed.
                    int code = field.getInt(null);
                    // KEYCODE_UNKNOWN is never offered as an action.
                    if (code != KeyEvent.KEYCODE_UNKNOWN && !names.containsKey(code)) {
                        names.put(code, field.getName());
                    }
                } catch (IllegalAccessException e) {
                    Timber.w(e);
                }
            }
        }
        return new ArrayList<>(names.values());
    }

    /** The static String constants of the class whose values start with the prefix, sorted. */
    static List<String> constants(Class<?> type, String prefix) {
        List<String> values = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                try {
                    String value = (String) field.get(null);
                    // The prefix on its own is left out; it would otherwise appear with an empty
                    // title.
                    if (value != null && value.startsWith(prefix) && !value.equals(prefix)) {
                        values.add(value);
                    }
                } catch (IllegalAccessException e) {
                    Timber.w(e);
                }
            }
        }
        // Sorted by value, not by declaration order.
        Collections.sort(values);
        return values;
    }

    /** "Group: Words of the name", e.g. "App: Open settings" for APP_ACTION_OPEN_SETTINGS. */
    static String title(String group, String action, String prefix) {
        // E.g. "OPEN_SETTINGS" after the prefix becomes "open settings", then "Open settings". The
        // root locale keeps lowercasing the same in every language.
        String words = action.substring(prefix.length()).replace('_', ' ').toLowerCase(Locale.ROOT);
        // Empty when the action is just the prefix.
        if (!words.isEmpty()) {
            words = Character.toUpperCase(words.charAt(0)) + words.substring(1);
        }
        return group + ": " + words;
    }

    /** The position of the action in the list, or -1. */
    public int indexOf(String action) {
        for (int i = 0; i < items.size(); i++) {
            // First match wins; a null action never matches and gives -1.
            if (items.get(i).action.equals(action)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the lists change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position).title);
        return view;
    }
}
