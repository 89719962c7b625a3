package com.telvovia.stbemu.profile.mag275;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;
import com.telvovia.stbemu.jsbridge.ScanJsInterface;

/**
 * MAG275 base with a DVB scan service; its update URLs use the "250" path, not "275".
 */
abstract class Mag275Base extends StbDeviceBase {

    /**
     * Registers "dvbManager" for every MAG275 profile at construction.
     */
    Mag275Base() {
        registerService("dvbManager", ScanJsInterface.class);
    }

    @Override
    public String getStbType() {
        return "MAG275";
    }

    @Override
    public String getPlatform() {
        return "http://mag.infomir.com.ua/250/r/update_list.txt";
    }

    @Override
    public String getOsVersion() {
        return "http://mag.infomir.com.ua/250/imageupdate";
    }

    @Override
    public Class<? extends BaseProfileProvider> getProfileClass() {
        return Mag275Device.class;
    }
}
