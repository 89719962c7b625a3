/*
 * Callbacks for an ffmpeg run: start, numeric progress codes, finish, failure.
 */
package com.telvovia.ffmpeg;

public interface FfmpegListener {
    void onStart();

    void onProgress(int progress);

    void onFinish();

    void onFailure();
}
