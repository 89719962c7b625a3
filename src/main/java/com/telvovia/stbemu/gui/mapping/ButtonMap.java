package com.telvovia.stbemu.gui.mapping;

import com.telvovia.stbemu.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a key (a button's view id) to an item that yields its value (the key code it sends);
 * defaultItem answers for keys without a mapping, when set.
 */
public final class ButtonMap<K, V> {

    public static final Logger logger = Logger.forClass(ButtonMap.class);

    /**
     * Stays null until assigned; items holds only explicit mappings, so unmapped keys depend on
     * this.
     */
    public ButtonMapItem<V> defaultItem = null;

    public final Map<K, ButtonMapItem<V>> items = new HashMap<>();

    /**
     * Maps the key to a fixed value. A key mapped already is only logged and keeps its first value.
     */
    public void put(K key, V value) {
        // containsKey, not a null check of get, so a key mapped to a null item still counts as
        // taken.
        if (items.containsKey(key)) {
            logger.error("Button " + key + " already exists");
            return;
        }
        items.put(key, new ButtonMapItem<>(value));
    }
}
