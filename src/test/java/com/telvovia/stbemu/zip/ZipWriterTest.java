package com.telvovia.stbemu.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The backup's zip writer: entries keep their base name and content; without a stream nothing is written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipWriterTest {

    @Test
    public void writesEntriesUnderTheirBaseNameOnlyOnceOpened() throws Exception {
        ZipWriter writer = new ZipWriter("backup.zip");
        // The stream is not open yet, so this entry is dropped without error; the single entry
        // read below proves it.
        writer.addEntry("dropped.json", new ByteArrayInputStream(new byte[] {1}));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Set directly in place of opening backup.zip, so the archive can be read back from
        // memory.
        writer.zipStream = new ZipOutputStream(bytes);
        writer.addEntry("dir/settings.json", new ByteArrayInputStream("{\"a\":1}".getBytes("UTF-8")));
        // Closing finishes the archive; without it the deflated data of the last entry is never
        // written.
        writer.close();

        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals("settings.json", in.getNextEntry().getName());
        assertEquals("{\"a\":1}", new String(in.readAllBytes(), "UTF-8"));
        assertNull(in.getNextEntry());
    }
}
