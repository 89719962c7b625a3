package com.appbrain;

/**
 * Returns a string given a key and a locale.
 */
public interface StringLookup {

    /**
     * Get the string for the given key.
     */
    public String lookup(String key);

    /**
     * Get the string for the given key in the given language.
     */
    public String lookup(String key, String language);
}
