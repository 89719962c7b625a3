/*
 * Reads text from the app's assets, from a raw template resource and from any InputStream, and
 * resolves string resources, all through the Context given at construction. readAsset and
 * readTemplate open a stream and hand it to readStream, which decodes it as UTF-8 into one string.
 * Both turn an IOException into a logged warning and an empty string.
 */
package com.telvovia.stbemu.system.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.telvovia.stbemu.device.api.DeviceState;
import com.ok2.store.is.the.best.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

public final class AssetReader implements DeviceState {

    private Context context;

    public AssetReader(Context context1){
        context = context1;
    }
    @Override
    public final String readAsset(String filename) {
        AssetManager assetmanager = context.getAssets();
        String s;
        try {
            InputStream inputstream = assetmanager.open(filename);
            s = readStream(inputstream);
        }
        catch(IOException ioexception)
        {
            Timber.w(((Throwable) (ioexception)));
            // A missing or unreadable asset yields "" rather than an exception, so callers cannot
            // tell it apart from an empty file.
            s = "";
        }
        return s;
    }
  @Override
    public final String readStream(InputStream inputstream) throws IOException {
        StringBuilder stringbuilder = new StringBuilder();
        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, "utf-8"));
        String s;
        while((s = bufferedreader.readLine()) != null)
        {
            // Every line ends with CRLF in the result, including a last line that had no newline:
            // "a\nb" becomes "a\r\nb\r\n", and an empty stream gives "".
            stringbuilder.append(s).append("\r\n");
        }
        // The stream is closed here, so callers hand ownership of it to this method.
        inputstream.close();
        return stringbuilder.toString();
    }
  @Override
    public final String readTemplate() {
        String s;
        try {
            Resources resources = context.getResources();
            InputStream inputstream = resources.openRawResource(R.raw.mag250api_template);
            s= readStream(inputstream);
        }
        catch(IOException ioexception)
        {
            Timber.w(((Throwable) (ioexception)));
            s = "";
        }
        return s;
    }
@Override
    public final String getString(int i) {
        return context.getString(i);
    }
}
