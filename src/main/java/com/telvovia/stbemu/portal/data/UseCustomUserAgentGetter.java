/*
 * Reads the given Profile's use_custom_user_agent field on each call to a(), so later changes to
 * the Profile show through.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.f_2;
import com.telvovia.stbemu.database.Profile;

final class UseCustomUserAgentGetter implements f_2 {

    private final Profile portal;

    UseCustomUserAgentGetter(Profile portal) {
        this.portal = portal;
    }

    @Override
    public Object a() {
        return portal.use_custom_user_agent;
    }
}
