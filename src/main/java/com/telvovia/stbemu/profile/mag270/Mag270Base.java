package com.telvovia.stbemu.profile.mag270;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;
import com.telvovia.stbemu.jsbridge.ScanJsInterface;

/**
 * MAG270 base; it also exposes a DVB scan service to scripts.
 */
abstract class Mag270Base extends StbDeviceBase {

    /**
     * Runs before any subclass constructor, so every MAG270 profile gets "dvbManager".
     */
    Mag270Base() {
        registerService("dvbManager", ScanJsInterface.class);
    }

    @Override
    public String getStbType() {
        return "MAG270";
    }

    @Override
    public String getPlatform() {
        return  "http://mag.infomir.com.ua/270/r/update_list.txt";
    }

    @Override
    public String getOsVersion() {
        return "http://mag.infomir.com.ua/270/imageupdate";
    }

    @Override
    public Class<? extends BaseProfileProvider> getProfileClass() {
        return Mag270Device.class;
    }
}
