package com.telvovia.stbemu.browser;

import android.content.Context;

import com.telvovia.stbemu.bridge.StorageProvider;
import com.telvovia.stbemu.device.base.PortalBase;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystem;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.FileSystemManager;
import org.apache.commons.vfs2.VFS;

import java.io.File;

import timber.log.Timber;

/**
 * The file system XhrBridge reads file:// URLs from (/home/web/...), through commons-vfs: the
 * emulated device's storage session when it has one, otherwise a virtual file system rooted at the
 * app's files folder, so /home/web/x is filesDir/home/web/x.
 */
public final class FileSystemProvider {
    private final PortalBase device;
    private Context context;

    FileSystemProvider(final PortalBase device) {
        this.device = device;
    }

    /**
     * getManager needs this context, both for the device session and for the files folder. This
     * method returns this so calls can be chained.
     */
    public final FileSystemProvider forContext(final Context context) {
        this.context = context;
        return this;
    }

    public final FileSystem getManager() throws FileSystemException {
        if (device != null) {
            try {
                // The device's storage session comes first. If creating it fails, or it has no
                // file system, the files folder is used.
                final StorageProvider session = device.createSession(context);
                if (session != null && session.getFileSystem2() != null) {
                    return session.getFileSystem2();
                }
            } catch (RuntimeException ex) {
                Timber.w(ex);
            }
        }
        final FileSystemManager manager = VFS.getManager();
        final File root = context.getFilesDir();
        // Each call builds a new virtual file system, rooted at filesDir as a file: URI.
        final FileObject rootObject = manager.resolveFile(root.toURI().toString());
        return manager.createVirtualFileSystem(rootObject).getFileSystem();
    }
}
