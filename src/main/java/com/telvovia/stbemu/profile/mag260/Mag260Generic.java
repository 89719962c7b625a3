package com.telvovia.stbemu.profile.mag260;

/**
 * Inherits every value from Build018.
 */
public class Mag260Generic extends Mag260Build018 {

    public static String getDefaultName() {
        return "Generic";
    }

}
