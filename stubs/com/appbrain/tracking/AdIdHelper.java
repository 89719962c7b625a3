package com.appbrain.tracking;

import com.appbrain.AdId;

/**
 * Part of the stand-in of the AppBrain SDK (not served): the ad id an ad request uses when the app
 * set none.
 */
public final class AdIdHelper {

    private AdIdHelper() {
    }

    public static AdId normalize(AdId adId) {
        return adId == null ? AdId.DEFAULT : adId;
    }
}
