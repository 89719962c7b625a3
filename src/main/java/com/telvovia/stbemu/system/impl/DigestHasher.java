/*
 * Computes SHA-1 and SHA-256 digests of strings as lowercase hex, and an HMAC-SHA256 signature
 * returned as a string. The digest methods hash the string's bytes and pass the digest to encode.
 * hmacSha256 builds a key from the key string, signs the payload, then passes the signature
 * through the org.apache.commons.a.a classes and decodes the bytes it collects as UTF-8. The three
 * hashing methods log a caught exception and return "" instead.
 */
package com.telvovia.stbemu.system.impl;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.telvovia.stbemu.crypto.FirmwareCache;

import timber.log.Timber;

public final class DigestHasher implements FirmwareCache {
    @Override
    public final String sha1(String s) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("SHA-1");
            // ISO-8859-1 turns each char into exactly one byte, so s.length() is also the byte
            // count handed to update.
            messagedigest.update(s.getBytes("iso-8859-1"), 0, s.length());
            String hex = encode(messagedigest.digest());
            return hex;

        } catch (NoSuchAlgorithmException nosuchalgorithmexception) {
            Timber.w(((Throwable) (nosuchalgorithmexception)));
            return "";

        } catch (UnsupportedEncodingException unsupportedencodingexception) {
            Timber.w(((Throwable) (unsupportedencodingexception)));
            return "";
        }
    }

    @Override
    public final String sha256(String s) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("SHA-256");
            // SHA-256 hashes UTF-8 bytes, unlike sha1, so the two methods can see different bytes
            // for the same non-ASCII input.
            messagedigest.update(s.getBytes("utf-8"));
            String hex = encode(messagedigest.digest());
            return hex;

        } catch (NoSuchAlgorithmException nosuchalgorithmexception) {
            Timber.w(((Throwable) (nosuchalgorithmexception)));
            return "";
        }
        catch (UnsupportedEncodingException unsupportedencodingexception) {
            Timber.w(((Throwable) (unsupportedencodingexception)));
            return "";
        }
    }

    @Override
    public final String encode(byte bytes[]) {
        StringBuilder stringbuilder = new StringBuilder();
        byte source[] = bytes;
        for(int i = 0; i< source.length; i++)
        {
            int ch = source[i];
            // Adding 256 forces a three-digit hex number whose leading 1 is dropped, giving two
            // zero-padded digits per byte: 0x0a gives 266, then "10a", then "0a"; -1 gives
            // 255+256=511, then "1ff", then "ff".
            stringbuilder.append(Integer.toString((ch & 0xff) + 256, 16).substring(1));
        }
        return stringbuilder.toString();
    }

    @Override
    public final String hmacSha256(String payload, String key) {
        SecretKeySpec secretkeyspec = null;
        try {
            secretkeyspec = new SecretKeySpec(key.getBytes("utf-8"), "HmacSHA256");

        }catch (UnsupportedEncodingException unsupportedencodingexception) {
            Timber.w(((Throwable) (unsupportedencodingexception)));
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretkeyspec);
            // Starting from an empty array means a failed payload encoding falls through to the
            // else branch below, which returns "".
            byte signature[] = new byte[0];

            try {
                signature = mac.doFinal(payload.getBytes("utf-8"));

            }catch (UnsupportedEncodingException unsupportedencodingexception1) {
               Timber.w(((Throwable) (unsupportedencodingexception1)));
            }

            String s1;

            org.apache.commons.a.a.b_2 base64 = new org.apache.commons.a.a.a_2();

                if(signature != null && signature.length != 0)
                {
                    org.apache.commons.a.a.b_2.a_2 context = new org.apache.commons.a.a.b_2.a_2();
                    base64.a(signature, 0, signature.length, context);
                   base64.a(signature, 0, -1, context);
                    // The output size is the distance from context.e to context.d after the two
                    // calls to a; the block below copies that many bytes out of context.c from
                    // index e, advances e, and clears c once e reaches d.
                    byte encoded[] = new byte[context.d - context.e];
                    int j = encoded.length;
                     if (context.c != null)
                    {
                       int k = Math.min(context.c != null ? context.d - context.e : 0, j);
                       System.arraycopy(context.c, context.e, encoded, 0, k);
                      context.e = k + context.e;
                     if (context.e >= context.d)
                       context.c = null;
                  }
                    byte result[] = encoded;
                   // The collected bytes are decoded as UTF-8 to form the returned string.
                   s1 = new String(result, "utf-8");
                } else
                {
                    s1 = new String(signature, "utf-8");
                }
            return s1;

        }catch(NoSuchAlgorithmException | InvalidKeyException exc) {
            Timber.w(((Throwable) (exc)));

        } catch (UnsupportedEncodingException unsupportedencodingexception1) {
            Timber.w(((Throwable) (unsupportedencodingexception1)));
        }
        return "";
    }
}
