package com.telvovia.stbemu.profile.mag255;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

/**
 * Base for MAG255 profiles; the update URLs follow the same per-model path pattern as the other
 * models.
 */
abstract class Mag255Base extends StbDeviceBase {

    @Override
    public String getStbType() {
        return "MAG255";
    }

    @Override
    public String getPlatform() {
        return "http://mag.infomir.com.ua/255/update_list.txt";
    }

    @Override
    public String getOsVersion() {
        return "http://mag.infomir.com.ua/255/imageupdate";
    }

    /**
     * Must name the device class that registers these profiles.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass() {
        return Mag255Device.class;
    }
}
