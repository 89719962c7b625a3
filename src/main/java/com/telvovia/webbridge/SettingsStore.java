package com.telvovia.webbridge;

import com.telvovia.prefs.Preferences;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * In-memory Preferences implementation that keeps every value as a String in a HashMap. Typed puts
 * convert values with String.valueOf, and typed gets parse them back. Nothing is persisted, so
 * values last only as long as this object. Every put, remove and clear returns true.
 */
public final class SettingsStore implements Preferences {
    /**
     * Stores a null Integer or Boolean as the text "null", because String.valueOf on a null object
     * gives "null".
     */
    private Map<String, String> values = new HashMap<>();

    @Override
    public final String getString(String key) {
        return this.values.get(key);
    }

    @Override
    public final Integer getInteger(String key) {
        // Throws NumberFormatException both for a missing key (null text) and for non-numeric text
        // such as "abc".
        return Integer.valueOf(this.values.get(key));
    }

    @Override
    public final String getStringOrNull(String string) {
        return getString(string);
    }

    @Override
    public final Boolean getBoolean(String key) {
        // True only for "true" in any letter case. A missing key or any other text gives false.
        return Boolean.valueOf(this.values.get(key));
    }

    @Override
    public final Integer getIntegerOrNull(String string) {
        // A missing key gives null; a non-number throws just as getInteger does.
        if (this.values.get(string) == null) {
            return null;
        }
        return getInteger(string);
    }

    @Override
    public final boolean putString(String key, String value) {
        this.values.put(key, value);
        return true;
    }

    @Override
    public final boolean putInteger(String key, Integer value) {
        this.values.put(key, String.valueOf(value));
        return true;
    }

    @Override
    public final boolean putBoolean(String key, Boolean value) {
        this.values.put(key, String.valueOf(value));
        return true;
    }

    @Override
    public final boolean remove(String key) {
        this.values.remove(key);
        return true;
    }

    @Override
    public final boolean clear() {
        this.values.clear();
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Collection<String> getKeys() {
        // Returns the map's live key view, so later writes show through, and removing a key from
        // the view also removes the entry from the store.
        return this.values.keySet();
    }

    @Override
    public final boolean containsKey(String key) {
        return this.values.containsKey(key);
    }

    @Override
    public final Collection<String> getValues() {
        // Returns the map's live value view, so it follows later changes to the store.
        return this.values.values();
    }

}
