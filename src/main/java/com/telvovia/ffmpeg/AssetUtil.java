/*
 * Copies one bundled asset to a filesystem path and sets a file executable, returning each outcome
 * as a boolean and logging it.
 */
package com.telvovia.ffmpeg;

import android.content.Context;
import android.content.res.AssetManager;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import timber.log.Timber;

public final class AssetUtil {
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("kk:mm:ss.SS");

    public static boolean copyAsset(final Context context, final String src, final String dst) {
        // Starts true and becomes false only when an IOException is thrown while opening, copying
        // or closing the streams.
        boolean result = true;
        InputStream in = null;
        OutputStream out = null;
        final AssetManager assetManager = context.getAssets();
        Timber.d("Attempting to copy this file: %s to %s", src, dst);
        try {
            in = assetManager.open(src);
            final File outFile = new File(dst);
            // An existing writable file is deleted first; if that fails, only a warning is logged,
            // and FileOutputStream then truncates and overwrites the file.
            if (outFile.exists() && outFile.canWrite() && !outFile.delete()) {
                Timber.w("Cannot delete old file");
            }
            out = new FileOutputStream(outFile);
            IOUtils.copy(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            Timber.d("Failed to copy asset file: " + src, e);
            result = false;
        } finally {
            // On the error path the streams may still be open, so they are closed again here;
            // closeQuietly ignores null and already-closed streams.
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
        Timber.d("Copy success: " + src);
        return result;
    }

    public static boolean makeExecutable(final String file) {
        // setExecutable(true) sets the execute permission for the owner only and returns false
        // when the change cannot be made.
        final boolean executable = new File(file).setExecutable(true);
        Timber.d("setExecutable(%s) -> %s", file, executable);
        return executable;
    }
}
