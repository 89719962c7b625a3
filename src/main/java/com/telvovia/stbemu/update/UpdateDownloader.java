/*
 * Downloads a file from a URL to a local path and reports progress as an RxJava Observable. On
 * subscription it makes a blocking OkHttp request, then copies the body in reads of up to 4096
 * bytes until the stream ends or the subscriber disposes. Every 100 KiB or so it emits a
 * DownloadStatus with the bytes so far and the declared length. It completes after the copy or
 * ends with onError on a failed response or an I/O error.
 */
package com.telvovia.stbemu.update;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import timber.log.Timber;

final class UpdateDownloader implements ObservableOnSubscribe {
    private final AppUpdater owner;
    private final String url;
    private final String filePath;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        AppUpdater updater = this.owner;
        String downloadUrl = this.url;
        String destinationFilePath = this.filePath;
        okio.BufferedSource updateSrc = null;
        okio.BufferedSink updateDst = null;

        // The labelled block lets a non-successful response jump to the generic RuntimeException
        // below while the finally still runs.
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
                // OkHttp returns -1 when the length is unknown, and that value is passed on as is.
                long fileSize = updateResp.body().contentLength();
                Timber.d("Update file length %d", fileSize);
                updateDst = okio.Okio.buffer(okio.Okio.sink(new File(destinationFilePath)));
                long totalBytesRead = 0L;
                long totalBytesReadCheckpoint = 0L;

                // Checking disposal on each pass lets an unsubscribe stop the copy between reads.
                while (!emitter.isDisposed()) {
                    long bytesRead = updateSrc.read(updateDst.buffer(), 4096L);
                    if (bytesRead == -1L) {
                        break;
                    }
                    totalBytesRead += bytesRead;
                    totalBytesReadCheckpoint += bytesRead;
                    // Report progress roughly every 100 KiB
                    if (totalBytesReadCheckpoint > 102400L) {
                        totalBytesReadCheckpoint = 0L;
                        emitter.onNext(updater.new DownloadStatus(totalBytesRead, fileSize));
                    }
                }

                Timber.d("Closing input and output. Downloaded %d of %d", totalBytesRead, fileSize);
                updateSrc.close();
                updateDst.flush();
                updateDst.close();
                emitter.onComplete();
                return;
            } catch (InterruptedIOException ex) {
                // When already disposed the download was cancelled, and no one is told
                if (!emitter.isDisposed()) {
                    emitter.onError(ex);
                }
                return;
            } catch (IOException ex) {
                emitter.onError(ex);
                return;
            } finally {
                // Runs on every exit path. The Commons IO helper ignores nulls and close errors.
                org.apache.commons.io.IOUtils.closeQuietly(updateSrc);
                org.apache.commons.io.IOUtils.closeQuietly(updateDst);
            }
        }

        emitter.onError(new RuntimeException("Cannot download update file"));
    }

    UpdateDownloader(AppUpdater owner, String url, String filePath) {
        this.owner = owner;
        this.url = url;
        this.filePath = filePath;
    }
}
