package com.telvovia.stbemu.player.ui;

import android.content.Context;

import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.update.model.UpdateResponse;

import io.reactivex.Observable;
import java.util.Calendar;

/**
 * The app's self-update: checks the app API, tells when the next check is due and downloads an
 * update.
 */
public interface Recorder {
    /**
     * Starts a check against the app API; the outcome arrives through the returned Observable.
     */
    Observable<UpdateResponse> checkForUpdates();

    /**
     * When the next update check is due.
     */
    Calendar getNextCheckTime();

    /**
     * Starts downloading the update with this id; a failure is reported as UpdateException.
     */
    void downloadUpdate(Context context, long updateId) throws UpdateException;

    /** Progress of a running download. */
    interface DownloadProgress {
    }
}
