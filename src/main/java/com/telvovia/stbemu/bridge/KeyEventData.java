/*
 * Carries one key event's codes and modifier flags, and renders them as a JSON object string
 * through toString.
 */
package com.telvovia.stbemu.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyEventData {
    private int keyCodeKeyDown;

    private int whichKeyDown;

    private int keyCode;

    private int which;

    private boolean alt = false;

    private boolean ctrl = false;

    private boolean shift = false;

    public KeyEventData(int keyCode, int which, int keyCodeKeyDown, int whichKeyDown,
                        boolean alt, boolean ctrl, boolean shift) {
        this.keyCode = keyCode;
        this.which = which;
        this.alt = alt;
        this.ctrl = ctrl;
        this.shift = shift;
        this.keyCodeKeyDown = keyCodeKeyDown;
        this.whichKeyDown = whichKeyDown;
    }

    /**
     * Copies keyCode and which into the key-down pair, so (13, 13, false, true, false) serializes
     * keyCodeKeyDown 13 and whichKeyDown 13.
     */
    public KeyEventData(int keyCode, int which, boolean alt, boolean ctrl, boolean shift) {
        this(keyCode, which, keyCode, which, alt, ctrl, shift);
    }

    /**
     * Same as above, with alt, ctrl and shift all false.
     */
    public KeyEventData(int keyCode, int which) {
        this(keyCode, which, keyCode, which, false, false, false);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * Keys are literals and values are ints and booleans. A JSONException is only printed, and the
     * object built so far is still returned, so toString always gets an object to render.
     */
    private JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("keyCode", keyCode);
            data.put("which", which);
            data.put("alt", alt);
            data.put("ctrl", ctrl);
            data.put("shift", shift);
            data.put("keyCodeKeyDown", keyCodeKeyDown);
            data.put("whichKeyDown", whichKeyDown);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
