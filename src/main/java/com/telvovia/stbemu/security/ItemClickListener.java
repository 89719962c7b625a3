package com.telvovia.stbemu.security;

import android.content.DialogInterface;

import java.io.File;

/**
 * Handles a tap on a FilePickerDialog row: '..' goes to the parent folder and any other name
 * resolves inside currentDirectory. A folder is relisted and the picker shown again; a file is
 * emitted on fileSelected.
 */
final class ItemClickListener implements DialogInterface.OnClickListener {

    private final FilePickerDialog picker;

    private ItemClickListener(FilePickerDialog picker) {
        this.picker = picker;
    }

    static DialogInterface.OnClickListener create(FilePickerDialog picker) {
        return new ItemClickListener(picker);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row index into the items array the dialog was built from.
        String fileChosen = picker.items[which];

        // '..' appears only when a parent exists, so getParentFile is non-null here.
        File chosenFile = fileChosen.equals("..") ?
                picker.currentDirectory.getParentFile() :
                new File(picker.currentDirectory, fileChosen);

        if (chosenFile.isDirectory()) {
            picker.listDirectory(chosenFile);

            // The open dialog is closed before picker.show is called for the new listing.
            dialog.cancel();
            dialog.dismiss();
            picker.show();
        } else {
            picker.fileSelected.onNext(chosenFile);
        }
    }
}
