package com.telvovia.stbemu.device.base;

import android.content.Context;
import android.os.Environment;

import com.telvovia.stbemu.bridge.MountPoint;
import com.telvovia.stbemu.bridge.StorageProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystem;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.impl.DefaultFileReplicator;
import org.apache.commons.vfs2.impl.DefaultFileSystemManager;
import org.apache.commons.vfs2.provider.local.DefaultLocalFileProvider;

import timber.log.Timber;

/**
 * The emulated box's storage session (commons-vfs2): a virtual file system laid out like the box's
 * own, where /home/web is the app's files folder home/web (portal files shipped with the box) and
 * each storage volume of the device is a USB disk under /media/USB-n. The schemes of the mounts it
 * is given (smb, file, tgz from ui.di.AppModule) are served by its file system manager.
 */
public final class VfsMountManager implements StorageProvider {

    static final String WEB_FOLDER = "/home/web";

    private final Context context;
    private final String uuid;
    private final List<MountPoint> mounts;

    private DefaultFileSystemManager manager;
    private FileSystem fileSystem;
    private List<com.telvovia.stbemu.device.api.storage.MountPoint> volumes = new ArrayList<>();

    /**
     * The mount list is kept by reference, so mounts added before the next close are served then.
     */
    public VfsMountManager(Context context, String uuid, List<MountPoint> mounts) {
        this.context = context;
        this.uuid = uuid;
        this.mounts = mounts;
    }

    /**
     * Closes the current file system, if any, and lays it out again from the mounts and volumes
     * as they are now; StbDeviceBase calls it once right after creating the session, the main
     * screen again on each mount or unmount.
     */
    @Override
    public synchronized void close() {
        // The manager is rebuilt on every call. A FileSystem taken earlier from getFileSystem2
        // belongs to the old manager and is not carried over.
        if (manager != null) {
            manager.close();
        }
        // Cleared before rebuilding, so getFileSystem2 returns null, not the closed system, when
        // the rebuild fails.
        manager = null;
        fileSystem = null;

        final DefaultFileSystemManager newManager = new DefaultFileSystemManager();
        try {
            newManager.setLogger(new LogAdapter());
            for (MountPoint mount : mounts) {
                // The first mount with a given scheme name wins; later mounts with the same name
                // are skipped.
                if (!newManager.hasProvider(mount.name)) {
                    newManager.addProvider(mount.name, mount.provider);
                }
            }
            // The junctions below resolve file: URIs, so "file" is added unless a mount already
            // supplied it.
            if (!newManager.hasProvider("file")) {
                newManager.addProvider("file", new DefaultLocalFileProvider());
            }
            // One folder under the app cache serves both for copies of remote files and for
            // temporary files. Both must be set before init.
            final DefaultFileReplicator replicator = new DefaultFileReplicator(new File(context.getCacheDir(), "vfs"));
            newManager.setReplicator(replicator);
            newManager.setTemporaryFileStore(replicator);
            newManager.init();

            final FileObject root = newManager.createVirtualFileSystem("vfs");
            final FileSystem virtual = root.getFileSystem();
            // The virtual /home/web maps to the app's files folder home/web.
            virtual.addJunction(WEB_FOLDER, newManager.resolveFile(new File(context.getFilesDir(), "home/web").toURI().toString()));

            volumes = findVolumes();
            for (com.telvovia.stbemu.device.api.storage.MountPoint volume : volumes) {
                virtual.addJunction(volume.mountPoint, newManager.resolveFile(new File(volume.path).toURI().toString()));
            }

            manager = newManager;
            fileSystem = virtual;
            Timber.d("Storage session %s: mounts %d, volumes %s", uuid, mounts.size(), volumes);
        } catch (FileSystemException e) {
            Timber.w(e);
            // On failure the half-built manager is closed and fileSystem stays null.
            newManager.close();
        }
    }

    /**
     * The device's storage volumes as the box's USB disks: the primary shared storage when it is
     * mounted, then each removable volume the app can reach.
     */
    private List<com.telvovia.stbemu.device.api.storage.MountPoint> findVolumes() {
        final List<com.telvovia.stbemu.device.api.storage.MountPoint> found = new ArrayList<>();
        final File primary = Environment.getExternalStorageDirectory();
        if (primary != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // When the primary storage is mounted it is USB-1, and removable volumes start at
            // USB-2; otherwise they start at USB-1.
            found.add(volume(primary, "Internal", true, false, found.size() + 1));
        }
        final File[] appDirs = context.getExternalFilesDirs(null);
        // Starts at 1 because index 0 is the primary storage's app folder, handled above. Null
        // entries are skipped, and numbering uses found.size(), so numbers stay without gaps.
        for (int i = 1; appDirs != null && i < appDirs.length; i++) {
            if (appDirs[i] != null) {
                final String path = appDirs[i].getAbsolutePath();
                final int data = path.indexOf("/Android/data/");
                // E.g. ".../XXXX/Android/data/<pkg>/files" gives the volume root ".../XXXX". A
                // path without the marker is used as is.
                final File root = data > 0 ? new File(path.substring(0, data)) : appDirs[i];
                found.add(volume(root, root.getName(), false, true, found.size() + 1));
            }
        }
        return found;
    }

    private com.telvovia.stbemu.device.api.storage.MountPoint volume(File root, String label, boolean primary,
                                                                      boolean removable, int number) {
        final com.telvovia.stbemu.device.api.storage.MountPoint volume = new com.telvovia.stbemu.device.api.storage.MountPoint();
        volume.label = label;
        // A null session uuid is stored as "".
        volume.uuid = uuid == null ? "" : uuid;
        volume.serial = String.valueOf(number);
        volume.path = root.getAbsolutePath();
        volume.mountPoint = "/media/USB-" + number;
        volume.primary = primary;
        volume.removable = removable;
        volume.kind = removable ? "USB" : "Internal";
        volume.number = number;
        return volume;
    }

    @Override
    public synchronized List<com.telvovia.stbemu.device.api.storage.MountPoint> listEntries() {
        // A copy, so callers neither change the list nor see it swapped by the next close.
        return new ArrayList<>(volumes);
    }

    /**
     * The virtual file system, or null when laying it out failed.
     */
    @Override
    public synchronized FileSystem getFileSystem2() {
        return fileSystem;
    }
}
