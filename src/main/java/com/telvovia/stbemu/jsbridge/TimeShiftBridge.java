package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * JS object timeShift: the settings of pausing live TV (the folder the buffer goes to, its
 * maximum length, sliding mode) and whether the page has entered time shift. The player of this
 * device records nothing itself, so entering only changes the state the page reads back.
 */
public class TimeShiftBridge extends ScriptBridgeBase {

    private String folder = "";
    private int maxDuration = 0;
    private boolean slidingMode = false;
    private boolean active = false;

    public TimeShiftBridge(BrowserView view) {
        super(view);
    }

    @JavascriptInterface
    public void SetTimeShiftFolder(String path) {
        // A null path is stored as "", so GetTimeShiftFolder never returns null and
        // EnterTimeShift's empty check also covers null.
        folder = path == null ? "" : path;
    }

    @JavascriptInterface
    public String GetTimeShiftFolder() {
        return folder;
    }

    /**
     * Maximum buffer length in seconds.
     */
    @JavascriptInterface
    public void SetMaxDuration(int seconds) {
        // Negative lengths are clamped, so -30 is stored as 0.
        maxDuration = Math.max(0, seconds);
    }

    @JavascriptInterface
    public int GetMaxDuration() {
        return maxDuration;
    }

    @JavascriptInterface
    public void SetSlidingMode(boolean sliding) {
        slidingMode = sliding;
    }

    @JavascriptInterface
    public boolean GetSlidingMode() {
        return slidingMode;
    }

    /**
     * 0 when time shift is entered, 1 when no folder was set.
     */
    @JavascriptInterface
    public int EnterTimeShift() {
        // With no folder, entry is refused and active keeps its old value.
        if (folder.isEmpty()) {
            return 1;
        }
        active = true;
        return 0;
    }

    @JavascriptInterface
    public int ExitTimeShift() {
        // Exit always succeeds, even when time shift was never entered.
        active = false;
        return 0;
    }

    @JavascriptInterface
    public int ExitTimeShiftAndSave(String path, String name) {
        // path and name go only to logStub; the result and the state change are those of
        // ExitTimeShift.
        logStub(path, name);
        return ExitTimeShift();
    }

    @JavascriptInterface
    public boolean IsTimeShiftActive() {
        return active;
    }
}
