/*
 * Turns a download URL into an Observable that downloads the update into the updater's update file
 * path, after deleting any file already at that path. If that delete fails, the stream errors with
 * MissingFileException instead.
 */
package com.telvovia.stbemu.update;

import com.telvovia.stbemu.errors.MissingFileException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.File;

import timber.log.Timber;

final class DownloadStarter implements Function {
    private final AppUpdater owner;

    @Override
    public final Object apply(Object url) {
        AppUpdater updater = this.owner;
        String downloadUrl = (String)url;
        String updatePath = updater.getUpdateFilePath();
        File f = new File(updatePath);
        if (f.exists()) {
            // A leftover file that cannot be removed stops here, so no UpdateDownloader is created
            // for that path.
            if (!f.delete()) {
                return Observable.error(new MissingFileException(""));
            }

            Timber.d("Previous update deleted");
        }

        Timber.d("Temporary file %s", updatePath);
        return Observable.create(new UpdateDownloader(updater, downloadUrl, updatePath));
    }

    DownloadStarter(AppUpdater owner) {
        this.owner = owner;
    }
}
