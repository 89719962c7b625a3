/*
 * Read-only content provider that serves a file descriptor for a URI and rejects every other
 * provider operation. openFile picks a source by URL prefix: a bundled asset, a string resource
 * looked up by name, a string resource looked up by numeric id, a remote URL, or a plain local
 * path. Every source except the local path is first streamed into a new temporary file by
 * copyToTempFile, and that copy is what gets opened. Most failures are logged and give a null
 * descriptor rather than an exception.
 */
package com.telvovia.stbemu.services;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.io.IOUtils;

import logging.core.AppLog;

public class LocalFileContentProvider extends ContentProvider {
    /**
     * Drains inputStream into a fresh temp file and returns a read-only descriptor on it, or null
     * if creating, copying or opening failed. Both streams are closed here whatever happens, so
     * callers get a stream that is already closed.
     */
    private static ParcelFileDescriptor copyToTempFile(InputStream inputStream, String prefix) throws MalformedURLException, FileNotFoundException {
        ParcelFileDescriptor ret = null;
        OutputStream outputStream = null;

        try {
            AppLog.info("prefix: %s", prefix);
            // Slashes become underscores so the prefix stays a single file-name part, for example
            // the asset prefix becomes "file:___inner_asset_". A null suffix makes Java add
            // ".tmp".
            File tmpFile = File.createTempFile(prefix.replace('/', '_'), null);
            outputStream = new FileOutputStream(tmpFile);
            IOUtils.copy(inputStream, outputStream);
            // 268435456 opens the copy read-only
            ret = ParcelFileDescriptor.open(tmpFile, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so that a failed copy does not leak either stream.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return ret;
    }

    @Override
    public boolean onCreate() {
        // There is no setup to do, so creation always reports success.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        ParcelFileDescriptor ret = null;
        AppLog.info("fetching: %s", uri);
        String filePath = uri.getPath();
        String url = uri.toString();
        // Asset branch: everything after the prefix is used as the asset path inside the APK.
        if (url.startsWith("file:///inner_asset/")) {
            Context context = getContext();
            String filename = url.replace("file:///inner_asset/", "");
            AppLog.info("Opening asset: %s", filename);
            InputStream input = null;
            try {
                input = context.getResources().getAssets().open(filename);
                ret = copyToTempFile(input, "file:///inner_asset/".replace("content://", ""));
            } catch (MalformedURLException ex) {
                AppLog.warn(ex.toString());
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else if (!url.startsWith("content://com.ok2.store.is.the.best.string")) {
            if (url.startsWith("content://com.ok2.store.is.the.best.raw")) {
                Context context2 = getContext();
                // The remainder after the raw authority and slash must be a decimal resource id,
                // for example "/42" gives 42. parseInt runs before the try, so a non-numeric id
                // throws out of openFile.
                Integer resid = Integer.parseInt(url.replace("content://com.ok2.store.is.the.best.raw/", ""));
                AppLog.info("Opening RAW resource: %s -> %s", resid, context2.getResources().getResourceEntryName(resid.intValue()));
                InputStream input = null;
                try {
                    String resp = context2.getResources().getString(resid.intValue());
                    // The resource string is turned into bytes in the platform default charset,
                    // with the two characters backslash and 0 added to the end, before it is
                    // copied.
                    input = new ByteArrayInputStream((resp + "\\0").getBytes());
                    ret = copyToTempFile(input, "content://com.ok2.store.is.the.best.raw".replace("content://", ""));
                } catch (MalformedURLException | FileNotFoundException | Resources.NotFoundException ex) {
                    ex.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else if (url.startsWith("content://com.ok2.store.is.the.best.localhttp")) {
                // The remainder after the local HTTP authority and slash is treated as a complete
                // URL in its own right.
                String resp = url.replace("content://com.ok2.store.is.the.best.localhttp/", "");
                AppLog.info("filePath: %s", resp);
                try {
                    URL u = new URL(resp);
                    InputStream remoteInput = null;
                    try {
                        // The response body is buffered and copied to a temp file, so the caller
                        // reads a local copy rather than the live connection.
                        remoteInput = new BufferedInputStream(u.openConnection().getInputStream());
                        ret = copyToTempFile(remoteInput, "content://com.ok2.store.is.the.best.localhttp".replace("content://", ""));
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    } finally {
                        if (remoteInput != null) {
                            try {
                                remoteInput.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (MalformedURLException ex3) {
                    ex3.printStackTrace();
                }
            } else {
                // Fallback: the URI's path component is opened directly as a file on the device,
                // without copying.
                File file = new File(filePath);
                AppLog.info("Opening local file: %s", file.toString());
                try {
                    ret = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                } catch (FileNotFoundException e4) {
                    AppLog.warn(e4.toString());
                }
            }
        } else {
            Context context3 = getContext();
            String resname = url.replace("content://com.ok2.store.is.the.best.string/", "");
            // The remainder is taken as a string resource name in this app's package and resolved
            // to its id by name.
            Integer resid = context3.getResources().getIdentifier(resname, "string", context3.getPackageName());
            AppLog.info("Opening RAW string: %s -> %s", resid, resname);
            // This lookup sits outside the try, so an exception from getString propagates to the
            // caller.
            String hash = context3.getResources().getString(resid.intValue());
            InputStream input = new ByteArrayInputStream(hash.getBytes());
            try {
                ret = copyToTempFile(input, "content://com.ok2.store.is.the.best.string".replace("content://", ""));
            } catch (MalformedURLException | FileNotFoundException ex5) {
                ex5.printStackTrace();
            } catch (NumberFormatException ex6) {
                AppLog.warn("Invalid ID in resource: %s", url);
            } catch (Exception ex7) {
                ex7.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only openFile is supported, and each other ContentProvider operation throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("delete Not supported by this provider");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("getType Not supported by this provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert Not supported by this provider");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("query Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update Not supported by this provider");
    }
}
