/*
 * Supplies the type string, the two update addresses and Mag245DModel as profile class for
 * Mag245DFirmware.
 */
package com.telvovia.stbemu.s.a.b.mag245;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

/**
 * MAG245D identity, sharing the 245 update locations with MAG245; its profiles are MAG245D's own.
 */
abstract class Mag245DBase extends StbDeviceBase
{
    @Override
    public String getStbType()
    {
        // This string sets the identity apart from Mag245Base, which returns "MAG245".
        return "MAG245D";
    }

    @Override
    public String getPlatform()
    {
        return "http://mag.infomir.com.ua/245/update_list.txt";
    }

    @Override
    public String getOsVersion()
    {
        return "http://mag.infomir.com.ua/245/imageupdate";
    }

    @Override
    public Class<? extends BaseProfileProvider> getProfileClass()
    {
        return Mag245DModel.class;
    }

}
