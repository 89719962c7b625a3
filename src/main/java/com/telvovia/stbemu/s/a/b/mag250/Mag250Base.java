/*
 * Gives every MAG250 firmware class its identity: the type string, update list and image update
 * addresses under the 250 path, and Mag250Model as the profile class.
 */
package com.telvovia.stbemu.s.a.b.mag250;

import com.telvovia.stbemu.device.base.BaseProfileProvider;
import com.telvovia.stbemu.device.base.StbDeviceBase;

abstract class Mag250Base extends StbDeviceBase
{
    @Override
    public String getStbType()
    {
        return "MAG250";
    }

    @Override
    public String getPlatform()
    {
        return "http://mag.infomir.com.ua/250/update_list.txt";
    }

    @Override
    public String getOsVersion()
    {
        return "http://mag.infomir.com.ua/250/imageupdate";
    }

    /**
     * Mag250Model registers all five MAG250 firmware classes, each of which reaches this base.
     */
    @Override
    public Class<? extends BaseProfileProvider> getProfileClass()
    {
        return Mag250Model.class;
    }
}
