/*
 * Positive-button handler used only in directory mode: it emits the picker's currentDirectory, the
 * folder on screen when the button is pressed, on directorySelected.
 */
package com.telvovia.stbemu.security;

import android.content.DialogInterface;

final class SelectDirectoryListener implements DialogInterface.OnClickListener {

    private final FilePickerDialog picker;

    private SelectDirectoryListener(FilePickerDialog picker) {
        this.picker = picker;
    }

    static DialogInterface.OnClickListener create(FilePickerDialog picker) {
        return new SelectDirectoryListener(picker);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        picker.currentDirectory.getPath();
        picker.directorySelected.onNext(picker.currentDirectory);
    }
}
