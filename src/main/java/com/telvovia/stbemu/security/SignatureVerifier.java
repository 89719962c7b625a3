/*
 * Checks whether the installed package carries an expected signing certificate. Each signature is
 * hashed with SHA-1 and Base64-encoded, then compared with a value built from the stored
 * fragments; both sides pass through FirmwareCache.encode before the equality test. Any exception
 * during the check makes the result false. isDebuggable reads the application flags directly and
 * needs no injection.
 */
package com.telvovia.stbemu.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.crypto.FirmwareCache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import timber.log.Timber;

public final class SignatureVerifier {
    private static final String[] expectedHashes;
    protected FirmwareCache settings;

    public SignatureVerifier() {
        ComponentHolder.component.inject(this);
    }

    public static boolean isDebuggable(Context context) {
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    @SuppressLint({"PackageManagerGetSignatures"})
    private static Signature[] getSignatures(Context context) {
        Signature[] result;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
            // If the package is not found, there are no signatures to compare.
            result = new Signature[0];
        }
        return result;
    }

    public final boolean isSignatureValid(Context context) {
        boolean valid;
        try {
            // True if any signing certificate matches the value assembled from the stored fragments
            valid = com.b.a.e_2.a((List) com.b.a.e_2.a(getSignatures(context)).a(SignatureMapper.getInstance()).a(ByteArrayTransformer.getInstance()).a(com.b.a.b_2.a())).a((com.b.a.a.e_2<String>) candidate -> {
                // The expected value is rebuilt for every candidate: the fragments are filtered
                // and mapped through the three helper functions, and the results are joined with
                // "/".
                String value = org.apache.commons.e.e_2.a((Iterable) com.b.a.e_2.a(expectedHashes).a(StringPredicate.getInstance()).a(StringReverser.getInstance()).a(StringValidator.getInstance()).a(com.b.a.b_2.a()), "/");
                return settings.encode(value.getBytes()).equals(settings.encode(candidate.getBytes()));
            }).c().c();
        } catch (Exception e) {
            valid = false;
            Timber.w(e);
        }
        return valid;
    }

    static boolean access$1800(String s) {
        return s != null;
    }

    /**
     * Throws NullPointerException on null, so nulls must be filtered out first, as access$1800
     * does.
     */
    static boolean access$1900(String s) {
        return !s.startsWith("k");
    }

    private static String sha1Base64(byte[] data) {
        String result;
        try {
            // "SHA" is the standard JCA alias for SHA-1, which gives a 20-byte digest.
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(data);
            byte[] mdbytes = md.digest();

            String encoded = Base64.encodeToString(mdbytes, Base64.DEFAULT);
            // Base64.DEFAULT adds a trailing newline. A 20-byte digest encodes to 28 characters
            // with one '=' pad, so the output ends with "=\n", and removing those two characters
            // leaves 27.
            if (encoded.endsWith("=\n")) {
                encoded = encoded.substring(0, encoded.length() - 2);
            }
            result = encoded;
        } catch (NoSuchAlgorithmException e) {
            result = "";
            Timber.w(e);
        }
        return result;
    }

    static String access$2000(byte[] bs) {
        return sha1Base64(bs);
    }

    static {
        expectedHashes = new String[]{"j5kgiRhh", null, "fY9TT", "attF90tk", null, "k0bWfj7k415a", "iTg7sk", "78gTTUr1sk"};
    }
}
