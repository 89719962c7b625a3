package com.telvovia.stbemu.update;

import b.b.h_2;
import b.b.i_2;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import timber.log.Timber;

final class UpdateDownloader implements i_2 {
    private final AppUpdater owner;
    private final String url;
    private final String filePath;

    @Override
    public final void a(h_2 emitter) {
        AppUpdater updater = this.owner;
        String downloadUrl = this.url;
        String destinationFilePath = this.filePath;
        okio.BufferedSource updateSrc = null;
        okio.BufferedSink updateDst = null;

        download:
        {
            try {
                okhttp3.Request updateReq = (new okhttp3.Request.Builder()).url(downloadUrl).build();
                okhttp3.Response updateResp = (new okhttp3.OkHttpClient()).newCall(updateReq).execute();
                if (!updateResp.isSuccessful()) {
                    Timber.w("Cannot get response from server");
                    break download;
                }

                updateSrc = updateResp.body().source();
                long fileSize = updateResp.body().contentLength();
                Timber.d("Update file length %d", fileSize);
                updateDst = okio.Okio.buffer(okio.Okio.sink(new File(destinationFilePath)));
                long totalBytesRead = 0L;
                long totalBytesReadCheckpoint = 0L;

                while (!emitter.b()) {
                    long bytesRead = updateSrc.read(updateDst.buffer(), 4096L);
                    if (bytesRead == -1L) {
                        break;
                    }
                    totalBytesRead += bytesRead;
                    totalBytesReadCheckpoint += bytesRead;
                    // Report progress roughly every 100 KiB
                    if (totalBytesReadCheckpoint > 102400L) {
                        totalBytesReadCheckpoint = 0L;
                        emitter.a(updater.new DownloadStatus(totalBytesRead, fileSize));
                    }
                }

                Timber.d("Closing input and output. Downloaded %d of %d", totalBytesRead, fileSize);
                updateSrc.close();
                updateDst.flush();
                updateDst.close();
                emitter.m_();
                return;
            } catch (InterruptedIOException ex) {
                // When already disposed, fall through to the generic download error
                if (!emitter.b()) {
                    emitter.a(ex);
                    return;
                }
            } catch (IOException ex) {
                emitter.a(ex);
                return;
            } finally {
                org.apache.commons.io.IOUtils.closeQuietly(updateSrc);
                org.apache.commons.io.IOUtils.closeQuietly(updateDst);
            }
        }

        emitter.a(new RuntimeException("Cannot download update file"));
    }

    UpdateDownloader(AppUpdater owner, String url, String filePath) {
        this.owner = owner;
        this.url = url;
        this.filePath = filePath;
    }
}
