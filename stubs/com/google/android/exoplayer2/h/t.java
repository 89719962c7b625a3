package com.google.android.exoplayer2.h;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * Stand-in for ExoPlayer 2.x's {@code Util} (ExoPlayer is not served; the shrunk name is the one
 * the player code calls).
 */
public final class t {

    /** SDK_INT */
    public static final int a = Build.VERSION.SDK_INT;

    private t() {
    }

    /** isLocalFileUri */
    public static boolean a(Uri uri) {
        String scheme = uri.getScheme();
        return TextUtils.isEmpty(scheme) || "file".equals(scheme);
    }

    /**
     * inferContentType: 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml, /manifest), 2 HLS (.m3u8),
     * 3 other. A null name throws NullPointerException, as the library does.
     */
    public static int i(String fileName) {
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".mpd")) {
            return 0;
        } else if (fileName.endsWith(".ism") || fileName.endsWith(".isml")
                || fileName.endsWith(".ism/manifest") || fileName.endsWith(".isml/manifest")) {
            return 1;
        } else if (fileName.endsWith(".m3u8")) {
            return 2;
        }
        return 3;
    }
}
