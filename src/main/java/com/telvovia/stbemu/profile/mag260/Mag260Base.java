package com.telvovia.stbemu.profile.mag260;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

/**
 * MAG260 base; its update list sits under the "/r/" path, but the image update path does not.
 */
abstract class Mag260Base extends StbDeviceBase {

    @Override
    public String getStbType() {
        return "MAG260";
    }

    @Override
    public String getPlatform() {
        return "http://mag.infomir.com.ua/260/r/update_list.txt";
    }

    @Override
    public String getOsVersion() {
        return "http://mag.infomir.com.ua/260/imageupdate";
    }

    @Override
    public Class<? extends BaseProfileProvider> getProfileClass() {
        return Mag260Device.class;
    }
}
