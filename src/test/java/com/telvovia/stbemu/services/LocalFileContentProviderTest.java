package com.telvovia.stbemu.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The content provider of the manifest (found by one of its authorities) opens an asset named by a
 * file:///inner_asset/ URI and gives its bytes. App.onCreate needs the whole app, which the provider
 * does not, so the plain Application is the context. The asset is one the platform ships
 * (the app itself has no assets yet); the app's AssetManager gives both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalFileContentProviderTest {

    /**
     * The path is relative to the assets root and is the same in the URI and for AssetManager.
     */
    private static final String ASSET = "images/android-logo-mask.png";

    @Test
    public void anInnerAssetUriGivesTheAssetsBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the one the manifest declares; the client is null if no provider claims
        // it.
        ContentProviderClient client = app.getContentResolver().acquireContentProviderClient("com.ok2.store.is.the.best.raw");
        assertNotNull("the provider is in the manifest", client);
        // The local provider is the in-process instance, so openFile is called on it directly.
        ContentProvider provider = client.getLocalContentProvider();
        assertTrue(provider instanceof LocalFileContentProvider);

        ParcelFileDescriptor descriptor = provider.openFile(Uri.parse("file:///inner_asset/" + ASSET), "r");

        assertNotNull(descriptor);
        // The expected bytes come from the app's AssetManager, and that stream is closed.
        byte[] expected = readAll(app.getAssets().open(ASSET), true);
        assertTrue(expected.length > 0);
        // Read without closing: Robolectric's close of a descriptor needs java.io opened to it, which
        // the build's test JVM does not do.
        assertArrayEquals(expected, readAll(new FileInputStream(descriptor.getFileDescriptor()), false));
        // This closes the client; the descriptor stays open.
        client.close();
    }

    private static byte[] readAll(InputStream in, boolean close) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read gives -1 at the end of the stream, which ends the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        // Closing is left to the caller's flag, so a stream over a descriptor can be read without
        // closing it.
        if (close) {
            in.close();
        }
        return out.toByteArray();
    }
}
