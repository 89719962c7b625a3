/*
 * Writes entries into zipStream, which callers must open and assign themselves. Until that
 * happens, addEntry only logs an error and close does nothing. Each entry is named after the last
 * path segment of the given name, and its input is copied in 2048-byte chunks and then closed.
 */
package com.telvovia.stbemu.zip;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.telvovia.stbemu.log.Logger;

public class ZipWriter {

    private static final Logger logger = Logger.forClass(ZipWriter.class);

    public ZipOutputStream zipStream = null;
    public String fileName;

    public ZipWriter(String filename) {
        this.fileName = filename;
    }

    public final void close() throws IOException {
        if (this.zipStream != null) {
            this.zipStream.close();
        }
    }

    public final void addEntry(String filename, InputStream inputStream) throws IOException {
        if (this.zipStream != null) {
            byte[] data = new byte[2048];
            BufferedInputStream input = new BufferedInputStream(inputStream, 2048);
            // For example, "logs/app/log.txt" becomes the entry "log.txt". A name without "/" is
            // used whole, because lastIndexOf returns -1 and the substring starts at 0. Two names
            // sharing a last segment give duplicate entries, which ZipOutputStream rejects with a
            // ZipException.
            ZipEntry zipEntry = new ZipEntry(filename.substring(filename.lastIndexOf("/") + 1));
            this.zipStream.putNextEntry(zipEntry);

            int counter;
            // read returns -1 only at end of stream, and it may return fewer than 2048 bytes. Only
            // counter bytes are written on each pass.
            while ((counter = input.read(data, 0, 2048)) != -1) {
                this.zipStream.write(data, 0, counter);
            }

            input.close();
        } else {
            logger.error("Output stream not opened");
        }
    }
}
