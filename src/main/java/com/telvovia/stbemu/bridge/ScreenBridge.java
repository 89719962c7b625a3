/*
 * Exposes screen size and window placement to page script: the size getters read resolution fields
 * of the host's device, and resizeTo and moveTo forward to the host view. The name reported to the
 * script side is a raw-resource template, read once when the class loads.
 */
package com.telvovia.stbemu.bridge;

import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.security.DeviceUtils;
import com.ok2.store.is.the.best.R;

import java.io.IOException;

import timber.log.Timber;

public final class ScreenBridge extends ScriptBridgeBase {

    private static String screenApiTemplate;

    public ScreenBridge(final BrowserView session) {
        super(session);

        // Updates the resolution fields that getWidth and getHeight read, before any script call.
        getScreenState().updateResolution();

        DisplayMetrics metrics = new DisplayMetrics();
        DeviceUtils.getWindowManager(session.getContext()).getMetrics(metrics);

    }

    @JavascriptInterface
    public final int getWidth() {
        return getScreenState().resolutionWidth;
    }

    @JavascriptInterface
    public final int getHeight() {
        return getScreenState().resolutionHeight;
    }

    @JavascriptInterface
    public final void resizeTo(int width, int height) {
        Timber.d("resizeTo(%d, %d)", width, height);
        // A zero width or height is refused with an error log and no resize; negative sizes are
        // still forwarded.
        if (width == 0 || height == 0) {
            Timber.e(String.format("window.resizeTo(%s, %s) is forbidden", width, height));
        } else {
            this.host.resize(width, height);
            Thread.yield();
        }
    }

    @JavascriptInterface
    public final void moveTo(int x, int y) {
        this.host.move(x, y);
        Thread.yield();
    }

    @Override
    public String getName() {
        return screenApiTemplate;
    }


    static {
        // An unreadable resource leaves the name empty and only logs a warning.
        try {
            screenApiTemplate = DeviceUtils.readStream(App.getInstance()
                    .getResources()
                    .openRawResource(R.raw.screen_api_template));
        }
        catch (IOException e) {
            screenApiTemplate = "";
            Timber.w(e);
        }
    }
}
