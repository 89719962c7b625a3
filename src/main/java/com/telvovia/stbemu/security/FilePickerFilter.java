package com.telvovia.stbemu.security;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Decides which entries FilePickerDialog lists, reading the picker's current directoryMode and
 * extensions on every call. Unreadable entries are always hidden; in directory mode only folders
 * pass.
 */
final class FilePickerFilter implements FilenameFilter {

    private final FilePickerDialog picker;

    private FilePickerFilter(FilePickerDialog picker) {
        this.picker = picker;
    }

    static FilenameFilter create(FilePickerDialog picker) {
        return new FilePickerFilter(picker);
    }

    @Override
    public final boolean accept(File dir, String name) {
        File file = new File(dir, name);
        if (file.canRead()) {
            if (picker.directoryMode) {
                return file.isDirectory();
            }
            // Folders stay visible for navigation, and an empty extension list admits every
            // readable file.
            if (file.isDirectory() || picker.extensions.length == 0) {
                return true;
            }
            for (String ext : picker.extensions) {
                // Only the name is lower-cased, so extensions must be lower case: 'LIST.M3U'
                // matches '.m3u' but never '.M3U'.
                if (name.toLowerCase().endsWith(ext)) {
                    return true;
                }
            }
        }
        return false;
    }
}
