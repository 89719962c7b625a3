/*
 * Reads the MAG250 r14 label and its three identity strings from Android string resources through
 * the application instance each time a getter runs. The getters are not final, so
 * Mag250Firmware0218 replaces them while Mag250GenericFirmware keeps them.
 */
package com.telvovia.stbemu.s.a.b.mag250;

import com.telvovia.stbemu.App;
import com.ok2.store.is.the.best.R;

public class Mag250R14Firmware extends Mag250Base
{
    /**
     * Static, so Mag250Model can fetch the label without a device; App.getInstance() must already
     * be available when it is called.
     */
    public static String getLocalizedFirmwareName()
    {
        return App.getInstance().getString(R.string.fw_mag250_0_2_18_r14_display_name);
    }

    @Override
    public String getDeviceModel()
    {
        return App.getInstance().getString(R.string.fw_mag250_0_2_18_r14_image_date);
    }

    @Override
    public String getSerialPrefix()
    {
        return App.getInstance().getString(R.string.fw_mag250_0_2_18_r14_image_description);
    }

    @Override
    public String getMacPrefix()
    {
        return App.getInstance().getString(R.string.fw_mag250_0_2_18_r14_image_version);
    }
}
