/*
 * Handles the save button of SaveSettingsFragment. It builds a backup path from the storage
 * directory and the current time, asks the fragment to write the zip there, and shows an error or
 * info message naming that path. All file work happens in writeBackupFile, which reports the
 * outcome as a boolean.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import android.content.Context;
import android.view.View;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;
import com.telvovia.stbemu.security.DeviceUtils;
import com.ok2.store.is.the.best.R;

import java.util.Date;

import timber.log.Timber;

final class SaveSettingsClickListener implements View.OnClickListener {

    private final SaveSettingsFragment fragment;

    private SaveSettingsClickListener(SaveSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SaveSettingsFragment fragment) {
        return new SaveSettingsClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        final Date now = new Date();
        // Date.toString() has its spaces turned into hyphens and its colons into underscores, so a
        // time part 12:30:00 ends up as 12_30_00 in the file name.
        final String filename = "stbemu.backup-%s.zip";
        final String outputFile = SaveRestoreSettingsActivity.getStorageDirectory() + "/" +
                String.format(
                        filename,
                        now.toString().replace(" ", "-").replace(":", "_")
                );

        Timber.d("outputFile: %s", outputFile);

        final Context context = fragment.getContext();
        // False covers any failure to open, write or close the zip; the early return keeps the
        // success message from showing.
        if (!fragment.writeBackupFile(outputFile)) {
            DeviceUtils.showMessage(
                    context,
                    context.getString(R.string.msg_error),
                    String.format(
                            context.getString(R.string.backup_creating_error_message),
                            outputFile
                    ),
                    false
            );
            return;
        }

        DeviceUtils.showMessage(
                context,
                context.getString(R.string.info_title),
                String.format(
                        context.getString(R.string.backup_created_successfully_message),
                        outputFile
                ),
                false
        );
    }
}
