/*
 * Gives the plain AuraHD firmware class its identity: the type string, the update list and image
 * update addresses, and AuraHdModel as the profile class.
 */
package com.telvovia.stbemu.s.a.b.aurahd;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

abstract class AuraHdBase extends StbDeviceBase
{
    @Override
    public String getStbType()
    {
        return "AuraHD";
    }

    @Override
    public String getPlatform()
    {
        return "http://mag.infomir.com.ua/AuraHD/update_list.txt";
    }

    @Override
    public String getOsVersion()
    {
        return "http://mag.infomir.com.ua/AuraHD/imageupdate";
    }

    /**
     * Closes the loop with AuraHdModel, which registers AuraHd0216Firmware, the subclass of this
     * base.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass()
    {
        return AuraHdModel.class;
    }
}
