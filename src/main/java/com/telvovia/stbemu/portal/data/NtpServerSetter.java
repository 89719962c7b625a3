/*
 * Writes a value into the given Profile's ntp_server field through the b_2 interface; a non-null
 * value that is not a String throws ClassCastException.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.b_2;
import com.telvovia.stbemu.database.Profile;

final class NtpServerSetter implements b_2 {

    private final Profile portal;

    @Override
    public void a(Object value) {
        portal.ntp_server = (String) value;
    }

    NtpServerSetter(Profile portal) {
        this.portal = portal;
    }
}
