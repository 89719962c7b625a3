package com.telvovia.stbemu.profile.mag256;

/**
 * Takes every value from the Alpha77 build and adds only the display name.
 */
public class Mag256Generic extends Mag256BuildAlpha77 {

    public static String getDefaultName() {
        return "Generic";
    }

}
