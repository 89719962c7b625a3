/*
 * Declares one inject overload per target type on top of ActivityComponent; AppComponent forwards
 * each overload to that type's own members injector.
 */
package com.telvovia.stbemu.ui.di;

import com.telvovia.stbemu.plugin.api.marker.ActivityComponent;
import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.jsbridge.ScanJsInterface;
import com.telvovia.stbemu.browser.BrowserHost;
import com.telvovia.stbemu.browser.CookieStore;

public interface Dispatcher extends ActivityComponent {
    void inject(ScriptBridgeBase application);

    void inject(BrowserHost browserHost);

    void inject(ScanJsInterface scanJsInterface);

    void inject(CookieStore cookieStore);
}
