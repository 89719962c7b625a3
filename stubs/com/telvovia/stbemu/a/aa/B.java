package com.telvovia.stbemu.a.aa;

/**
 * Stand-in for the app's salt source, a class of an obfuscated package that the first commit does
 * not include (webbridge.SaltProvider.getSalt reads it; nothing calls getSalt). Its value can't be
 * recovered, so there is none: b() gives null, which getSalt already allows for.
 */
public final class B {
    private B() {
    }

    public static String b() {
        return null;
    }
}
