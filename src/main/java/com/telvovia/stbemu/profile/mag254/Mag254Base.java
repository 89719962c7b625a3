package com.telvovia.stbemu.profile.mag254;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

/**
 * Base for every MAG254 profile; each value here is shared by all of its subclasses.
 */
abstract class Mag254Base extends StbDeviceBase {

    @Override
    public String getStbType() {
        return "MAG254";
    }

    @Override
    public String getPlatform() {
        return "http://mag.infomir.com.ua/254/update_list.txt";
    }

    @Override
    public String getOsVersion() {
        return "http://mag.infomir.com.ua/254/imageupdate";
    }

    /**
     * Links profiles back to the device class whose registerModels lists them.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass() {
        return Mag254Device.class;
    }
}
