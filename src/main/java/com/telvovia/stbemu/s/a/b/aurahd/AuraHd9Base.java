/*
 * Gives AuraHD9 firmware classes their shared identity: the type string, the same two update
 * addresses as the other AuraHD bases, and AuraHd9Model as the profile class.
 */
package com.telvovia.stbemu.s.a.b.aurahd;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

abstract class AuraHd9Base extends StbDeviceBase
{
    @Override
    public String getStbType()
    {
        return "AuraHD9";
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
     * Links the device back to the model that registers AuraHd9Firmware; only the type string and
     * this class differ from AuraHd1Base.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass()
    {
        return AuraHd9Model.class;
    }
}
