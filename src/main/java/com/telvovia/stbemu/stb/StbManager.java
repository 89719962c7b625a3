package com.telvovia.stbemu.stb;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * The set-top box's key maps at run time: the key handlers of the open screens register here and
 * are told to load their key maps again when a key map entry was saved or deleted
 * (NewKeymapActivity). It also remembers the remote control (input device name) whose key was
 * handled last, which the key map list shows first.
 */
public final class StbManager {

    /** A handler of mapped keys (actions.ActionHandler). */
    public interface KeymapListener {
        void reloadKeymaps();
    }

    private static final StbManager INSTANCE = new StbManager();

    /**
     * The list is copy-on-write, so a handler can add or remove itself while reloadKeymaps
     * iterates. The loop sees the list as it was when the loop began.
     */
    private final List<KeymapListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * The field is volatile so a name set on one thread is seen by readers on others.
     */
    private volatile String currentRemoteControl;

    private StbManager() {
    }

    public static StbManager getInstance() {
        return INSTANCE;
    }

    public void addKeymapListener(KeymapListener listener) {
        // A listener added twice stays registered once, so one remove takes it out.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeKeymapListener(KeymapListener listener) {
        listeners.remove(listener);
    }

    /**
     * Makes the stored key maps live: every registered handler loads them again.
     */
    public void reloadKeymaps() {
        Timber.d("Reloading key maps of %d handlers", listeners.size());
        for (KeymapListener listener : listeners) {
            listener.reloadKeymaps();
        }
    }

    /** The name of the input device whose key was handled last, or null before the first key. */
    public String getCurrentRemoteControl() {
        return currentRemoteControl;
    }

    public void setCurrentRemoteControl(String name) {
        currentRemoteControl = name;
    }
}
