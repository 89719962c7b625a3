/*
 * Browses the file system in an AlertDialog and publishes the user's choice on RxJava
 * PublishSubjects. listDirectory fills items for a folder through FilePickerFilter, which reads
 * this object's directoryMode and extensions whenever it filters. show builds the dialog from
 * items and the title from currentDirectory. ItemClickListener moves into folders or emits files
 * on fileSelected, and SelectDirectoryListener emits the shown folder on directorySelected.
 */
package com.telvovia.stbemu.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public final class FilePickerDialog {

    private final String TAG = getClass().getName();

    File currentDirectory;
    boolean directoryMode;
    private final Activity activity;
    String[] extensions = new String[0];
    String[] items;
    /**
     * PublishSubject delivers only picks made after a subscriber joins, so subscribe before
     * showing the dialog.
     */
    public PublishSubject<File> fileSelected = PublishSubject.create();
    PublishSubject<File> directorySelected = PublishSubject.create();
    public Dialog dialog = null;
    /**
     * Built before the constructor assigns extensions, which is harmless because the filter reads
     * the picker's fields each time it runs.
     */
    FilenameFilter filter = FilePickerFilter.create(this);

    public FilePickerDialog(Activity activity, File directory, String[] extensions) {
        this.activity = activity;
        this.extensions = extensions;
        // A missing start directory falls back to the external storage root.
        listDirectory(!directory.exists() ?
                Environment.getExternalStorageDirectory() :
                directory);
    }

    public final void show() {
        // The dialog is built only on the first call; later calls reshow the cached one.
        if (dialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle(currentDirectory.getPath());
            if (directoryMode) {
                dialogBuilder.setPositiveButton("Select directory",
                        SelectDirectoryListener.create(this));
            }
            dialogBuilder.setItems(items, ItemClickListener.create(this));
            dialog = dialogBuilder.show();
        }
        dialog.show();
    }

    final void listDirectory(File directory) {
        currentDirectory = directory;

        List<String> result = new ArrayList<>();
        if (directory.exists()) {
            // '..' is offered only when a parent exists, so the file system root shows no way up.
            if (directory.getParentFile() != null) {
                result.add("..");
            }
            String[] content = directory.list(filter);
            // list returns null on an I/O error, leaving at most the '..' entry.
            if (content != null) {
                result.addAll(com.b.a.e_2.a(content).a(com.b.a.b_2.a()));
            }
        }

        items = result.toArray(new String[0]);
    }
}
