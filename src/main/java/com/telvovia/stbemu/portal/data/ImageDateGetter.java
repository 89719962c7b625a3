/*
 * Reads the given Profile's image_date field on each call to a(), so later changes to the Profile
 * show through.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.f_2;
import com.telvovia.stbemu.database.Profile;

final class ImageDateGetter implements f_2 {

    private final Profile portal;

    ImageDateGetter(Profile portal) {
        this.portal = portal;
    }

    @Override
    public Object a() {
        return portal.image_date;
    }
}
