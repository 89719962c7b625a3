package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.player.ui.device.model.StorageEntry;

import java.util.List;

import org.apache.commons.vfs2.FileSystem;

public interface StorageProvider {

    void close();

    List<StorageEntry> listEntries();

    FileSystem getFileSystem2();
}
