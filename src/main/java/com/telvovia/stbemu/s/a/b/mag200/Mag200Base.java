/*
 * Gives MAG200 firmware its identity: the type string, update list and image update addresses
 * under the 200 path, and Mag200Model as the profile class.
 */
package com.telvovia.stbemu.s.a.b.mag200;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

abstract class Mag200Base extends StbDeviceBase
{
    @Override
    public String getStbType()
    {
        return "MAG200";
    }

    @Override
    public String getPlatform()
    {
        return "http://mag.infomir.com.ua/200/update_list.txt";
    }

    @Override
    public String getOsVersion()
    {
        return "http://mag.infomir.com.ua/200/imageupdate";
    }

    /**
     * Mag200Model registers Mag200Firmware, so device and profile classes point at each other.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass()
    {
        return Mag200Model.class;
    }

}
