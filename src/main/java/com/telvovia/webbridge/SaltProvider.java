package com.telvovia.webbridge;

import com.telvovia.stbemu.a.aa.B;

import timber.log.Timber;

public final class SaltProvider {

    /**
     * One shared Gson instance, built once at class load and returned by every gson() call.
     */
    private static final com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();

    public static com.google.gson.Gson gson() {
        return gson;
    }

    public static String getSalt() {
        // May return null; the log line then prints null instead of the mask.
        final String salt = B.b();
        // The salt value itself is not written to the log
        Timber.d("Salt: %s", salt == null ? null : "***");
        return salt;
    }
}
