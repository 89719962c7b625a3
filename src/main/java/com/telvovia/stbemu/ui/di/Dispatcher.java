package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.core.api.firmware.component.ActivityComponent;
import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.jsbridge.ScanJsInterface;
import com.telvovia.stbemu.browser.BrowserHost;
import com.telvovia.stbemu.browser.CookieStore;

public interface Dispatcher extends ActivityComponent {
    /**
     * Fills the injected fields of the given object.
     */
    void handleStatus(ScriptBridgeBase application);

    /**
     * Fills the injected fields of the given object.
     */
    void handleOverlay(BrowserHost browserHost);

    /**
     * Fills the injected fields of the given object.
     */
    void handleCommand(ScanJsInterface scanJsInterface);

    /**
     * Fills the injected fields of the given object.
     */
    void handleEvent(CookieStore cookieStore);
}
