/*
 * Persists lists and maps of protocol buffer messages as single string preferences in the shared
 * preferences that AppPrefs exposes. Each container reads its preference once, on the first call
 * to any of its methods, into an in-memory collection. Every mutating method then rewrites the
 * whole preference from that collection. Messages are serialized with toByteArray and written as
 * Base64 without line wrapping. They are read back through the ProtoParser given at construction
 * via decode, which turns blank or unparsable text into null so such entries are dropped on load.
 */
package com.appbrain.tracking;

import android.util.Base64;

import com.appbrain.e.ProtoMessage;
import com.appbrain.e.ProtoParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Utility class to store data for the Appbrain SDK in the preferences of the app.
 */
final class PrefsStorage {

    /**
     * List of proto messages that is stored in a String preference, one base64 encoded message
     * per line.
     */
    static final class PrefsList implements List {

        private final ProtoParser codec;
        private final String key;
        /**
         * Null until load runs. Afterwards it is this instance's only source of truth, so later
         * writes to the same preference made elsewhere are not seen here.
         */
        private List items;

        PrefsList(String key, ProtoParser codec) {
            this.key = key;
            this.codec = codec;
        }

        /**
         * A stored value of two encodings separated by a newline yields two items. An empty or
         * missing preference splits into one blank string, which decode rejects, giving an empty
         * list. Lines that fail to parse are skipped and disappear from storage at the next save.
         */
        private void load() {
            if (items == null) {
                items = new ArrayList();
                String line = AppPrefs.getInstance().prefs.getString(key, "");
                String[] split = line.split("\n");
                for (String base64 : split) {
                    ProtoMessage e = (ProtoMessage) decode(codec, base64);
                    if (e != null) {
                        items.add(e);
                    }
                }
            }
        }

        /**
         * Joins the encodings with newlines and no trailing separator, so the result splits back
         * into the same lines in load. Every element must be a ProtoMessage, or iterating here
         * throws ClassCastException. apply() writes to disk asynchronously.
         */
        private void save() {
            StringBuilder stringBuilder = new StringBuilder();
            for (ProtoMessage gae : (List<ProtoMessage>) items) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("\n");
                }
                // NO_WRAP keeps each encoding free of line breaks, which is what lets a newline
                // serve as the separator between messages.
                stringBuilder.append(Base64.encodeToString(gae.toByteArray(), Base64.NO_WRAP));
            }
            AppPrefs.getInstance().prefs.edit().putString(key,
                    stringBuilder.toString()).apply();
        }

        @Override
        public void add(int location, Object object) {
            ProtoMessage gae = (ProtoMessage) object;
            load();
            items.add(location, gae);
            save();
        }

        @Override
        public boolean add(Object object) {
            ProtoMessage gae = (ProtoMessage) object;
            load();
            boolean changed = items.add(gae);
            save();
            return changed;
        }

        /**
         * Elements are not cast on entry here, unlike add and set. A collection holding a
         * non-ProtoMessage makes the following save throw ClassCastException after the in-memory
         * list has already changed.
         */
        @Override
        public boolean addAll(int location, Collection collection) {
            load();
            boolean changed = items.addAll(location, collection);
            if (changed) {
                save();
            }
            return changed;
        }

        @Override
        public boolean addAll(Collection collection) {
            load();
            boolean changed = items.addAll(collection);
            if (changed) {
                save();
            }
            return changed;
        }

        @Override
        public void clear() {
            load();
            items.clear();
            save();
        }

        @Override
        public boolean contains(Object object) {
            load();
            return items.contains(object);
        }

        @Override
        public boolean containsAll(Collection collection) {
            load();
            return items.containsAll(collection);
        }

        @Override
        public Object get(int location) {
            load();
            return items.get(location);
        }

        @Override
        public int indexOf(Object object) {
            load();
            return items.indexOf(object);
        }

        @Override
        public boolean isEmpty() {
            load();
            return items.isEmpty();
        }

        /**
         * Returns the in-memory list's own iterator. Removals through it change the list but are
         * written only when some other mutating method calls save; the same holds for listIterator
         * and subList.
         */
        @Override
        public Iterator iterator() {
            load();
            return items.iterator();
        }

        @Override
        public int lastIndexOf(Object object) {
            load();
            return items.lastIndexOf(object);
        }

        @Override
        public ListIterator listIterator() {
            load();
            return items.listIterator();
        }

        @Override
        public ListIterator listIterator(int location) {
            load();
            return items.listIterator(location);
        }

        @Override
        public Object remove(int location) {
            load();
            Object r = items.remove(location);
            save();
            return r;
        }

        /**
         * Saves only when something was removed, avoiding a needless rewrite. remove(int) and set
         * always save, because they either change the list or throw before reaching save.
         */
        @Override
        public boolean remove(Object object) {
            load();
            boolean changed = items.remove(object);
            if (changed) {
                save();
            }
            return changed;
        }

        @Override
        public boolean removeAll(Collection collection) {
            load();
            boolean changed = items.removeAll(collection);
            if (changed) {
                save();
            }
            return changed;
        }

        @Override
        public boolean retainAll(Collection collection) {
            load();
            boolean changed = items.retainAll(collection);
            if (changed) {
                save();
            }
            return changed;
        }

        @Override
        public Object set(int location, Object object) {
            ProtoMessage gae = (ProtoMessage) object;
            load();
            ProtoMessage old = (ProtoMessage) items.set(location, gae);
            save();
            return old;
        }

        @Override
        public int size() {
            load();
            return items.size();
        }

        @Override
        public List subList(int start, int end) {
            load();
            return items.subList(start, end);
        }

        @Override
        public Object[] toArray() {
            load();
            return items.toArray();
        }

        @Override
        public Object[] toArray(Object[] array) {
            load();
            return items.toArray(array);
        }
    }

    /**
     * {@link java.util.Map} that is stored in a String preference. Each key-value pair is a line,
     * with the key and value being separated by a space. The value is a base64 encoded proto
     * message.
     */
    static final class PrefsMap implements Map {

        private final ProtoParser codec;
        private final String key;
        /**
         * Maps String keys to ProtoMessage values, and is null until the first call loads it.
         */
        private Map entries;

        private void load() {
            if (entries == null) {
                entries = new HashMap();
                String serialized = AppPrefs.getInstance().prefs.
                        getString(key, "");
                String[] tokens = serialized.split("\n");
                for (String token : tokens) {
                    // The limit of two splits at the first space only, so the key ends at the
                    // first space and the rest of the line is the encoded value. A key containing
                    // a space or a newline is therefore not read back as the same key after a save
                    // and reload.
                    String[] s = token.split(" ", 2);
                    if (s.length == 2) {
                        String k = s[0];
                        ProtoMessage v = (ProtoMessage) decode(codec, s[1]);
                        // Lines without a space, with an empty key, or with a value that decode
                        // rejects are skipped, so an empty preference loads as an empty map.
                        if (k.length() > 0 && v != null) {
                            entries.put(s[0], v);
                        }
                    }
                }
            }
        }

        PrefsMap(String key, ProtoParser codec) {
            this.key = key;
            this.codec = codec;
        }

        /**
         * Entries are written in HashMap iteration order, so their order in the stored string may
         * change between saves. Keys must be Strings and values ProtoMessages, or the casts here
         * throw ClassCastException.
         */
        private void save() {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object o : entries.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("\n");
                }
                stringBuilder.append((String) e.getKey()).append(" ").
                        append(Base64.encodeToString(((ProtoMessage) e.getValue()).toByteArray(),
                                Base64.NO_WRAP));
            }
            AppPrefs.getInstance().prefs.edit().putString(key,
                    stringBuilder.toString()).apply();
        }

        @Override
        public void clear() {
            load();
            entries.clear();
            save();
        }

        @Override
        public boolean containsKey(Object object) {
            load();
            return entries.containsKey(object);
        }

        @Override
        public boolean containsValue(Object object) {
            load();
            return entries.containsValue(object);
        }

        /**
         * Returns a live view of the in-memory map. Removing through entrySet, keySet or values
         * changes memory only, until the next save by put, putAll, remove or clear.
         */
        @Override
        public Set entrySet() {
            load();
            return entries.entrySet();
        }

        @Override
        public Object get(Object object) {
            load();
            return (ProtoMessage) entries.get(object);
        }

        @Override
        public boolean isEmpty() {
            load();
            return entries.isEmpty();
        }

        @Override
        public Set keySet() {
            load();
            return entries.keySet();
        }

        @Override
        public Object put(Object string, Object gae) {
            String s = (String) string;
            ProtoMessage gae1 = (ProtoMessage) gae;
            load();
            Object o = entries.put(s, gae1);
            save();
            return o;
        }

        @Override
        public void putAll(Map entry) {
            load();
            entries.putAll(entry);
            save();
        }

        /**
         * Unlike the list's remove(Object), this saves even when the key was absent, rewriting the
         * preference with unchanged contents.
         */
        @Override
        public Object remove(Object object) {
            load();
            Object r = entries.remove(object);
            save();
            return r;
        }

        @Override
        public int size() {
            load();
            return entries.size();
        }

        @Override
        public Collection values() {
            load();
            return entries.values();
        }
    }

    /**
     * Returns the parsed message, or null for blank text and for any exception thrown by Base64
     * decoding or parsing. Callers therefore treat bad stored data as an absent entry instead of
     * failing.
     */
    static Object decode(final ProtoParser codec, String value) {
        if (value.trim().isEmpty()) {
            return null;
        }
        final Object e;
        try {
            e = codec.parse(Base64.decode(value, Base64.NO_WRAP));
        } catch (Exception e1) {
            return null;
        }
        return e;
    }
}
