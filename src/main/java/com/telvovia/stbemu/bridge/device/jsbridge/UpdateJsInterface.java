package com.telvovia.stbemu.bridge.device.jsbridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.device.base.StbDeviceBase;
import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * JS object stbUpdate: the firmware image the emulated device runs (date, description, version
 * of the profile's firmware) and the image update the page may start. This device can't flash an
 * image, so a started update or check ends at once in the "no update" state, with the URL the
 * page gave kept for reading back.
 */
public class UpdateJsInterface extends ScriptBridgeBase {

    /** Status codes the page reads: idle, check or update finished with nothing to do. */
    static final int STATUS_IDLE = 0;
    /**
     * Status 1 is never reported.
     */
    static final int STATUS_NO_UPDATE = 2;

    private int status = STATUS_IDLE;
    /**
     * Empty means the page gave no address.
     */
    private String updateUrl = "";

    public UpdateJsInterface(BrowserView view) {
        super(view);
    }

    private StbDeviceBase device() {
        return getScreenState();
    }

    @JavascriptInterface
    public String getImageDateStr() {
        // String.valueOf turns a null value into the text "null", so the page never gets null
        // here.
        return String.valueOf(device().getDeviceModel());
    }

    @JavascriptInterface
    public String getImageDescStr() {
        return String.valueOf(device().getSerialPrefix());
    }

    @JavascriptInterface
    public String getImageVersionStr() {
        return String.valueOf(device().getMacPrefix());
    }

    @JavascriptInterface
    public int getActiveBank() {
        // One flash bank only, always index 0.
        return 0;
    }

    @JavascriptInterface
    public int getFlashBankCount() {
        return 1;
    }

    /**
     * The image update address: the one the page gave last, otherwise the firmware's.
     */
    @JavascriptInterface
    public String getUpdateUrl() {
        // An empty or absent URL from the page falls back to the firmware's value.
        return updateUrl.isEmpty() ? device().getOsVersion() : updateUrl;
    }

    @JavascriptInterface
    public void startCheck(String url) {
        // Null is kept as empty, so getUpdateUrl then gives the firmware's value.
        updateUrl = url == null ? "" : url;
        status = STATUS_NO_UPDATE;
    }

    @JavascriptInterface
    public void startAutoUpdate(String url, boolean checkVersion) {
        // checkVersion is only logged, and the call behaves like startCheck.
        logStub(url, checkVersion);
        startCheck(url);
    }

    @JavascriptInterface
    public int getStatus() {
        return status;
    }

    @JavascriptInterface
    public int getPercents() {
        // 100 once a check has run, 0 before any.
        return status == STATUS_NO_UPDATE ? 100 : 0;
    }
}
