/*
 * Base for script bridges that read settings groups. Each getter casts the inherited
 * resourceLoader to AbstractSettings and returns one Preferences section. In order A to G these
 * are player, network, subtitle, audio, video, display and advanced. If resourceLoader is anything
 * other than an AbstractSettings, every getter throws ClassCastException.
 */
package com.telvovia.stbemu.tvhelper;

import com.telvovia.prefs.Preferences;
import com.telvovia.settings.AbstractSettings;
import com.telvovia.stbemu.bridge.ScriptBridgeBase;
import com.telvovia.stbemu.player.ui.BrowserView;

public abstract class DeviceHelperBase extends ScriptBridgeBase {

    public DeviceHelperBase(BrowserView view) {
        super(view);
    }

    protected final Preferences getModuleA() {
        return ((AbstractSettings) resourceLoader).getPlayer();
    }

    protected final Preferences getModuleB() {
        return ((AbstractSettings) resourceLoader).getNetwork();
    }

    protected final Preferences getModuleC() {
        return ((AbstractSettings) resourceLoader).getSubtitle();
    }

    protected final Preferences getModuleD() {
        return ((AbstractSettings) resourceLoader).getAudio();
    }

    protected final Preferences getModuleE() {
        return ((AbstractSettings) resourceLoader).getVideo();
    }

    protected final Preferences getModuleF() {
        return ((AbstractSettings) resourceLoader).getDisplay();
    }

    protected final Preferences getModuleG() {
        return ((AbstractSettings) resourceLoader).getAdvanced();
    }

}
