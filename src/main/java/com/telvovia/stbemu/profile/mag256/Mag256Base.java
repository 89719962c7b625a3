package com.telvovia.stbemu.profile.mag256;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

/**
 * Shared base for the MAG256 build chain: Alpha66 to Alpha615 to Alpha77 to 2203 and Generic.
 */
abstract class Mag256Base extends StbDeviceBase {

    @Override
    public String getStbType() {
        return "MAG256";
    }

    @Override
    public String getPlatform() {
        return "http://mag.infomir.com.ua/256/update_list.txt";
    }

    @Override
    public String getOsVersion() {
        return "http://mag.infomir.com.ua/256/imageupdate";
    }

    /**
     * All MAG256 builds inherit this link to Mag256Device.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass() {
        return Mag256Device.class;
    }
}
