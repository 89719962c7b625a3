/*
 * Immutable value for a media state change: status is public, while path and extras are private
 * and fixed by the constructor.
 */
package com.telvovia.stbemu.device.api.storage;

import android.annotation.SuppressLint;
import android.os.Bundle;

public final class MediaStateEvent {
    public final int status;
    private final String path;
    private final Bundle extras;

    public MediaStateEvent(int status, String path, Bundle extras) {
        this.status = status;
        this.path = path;
        this.extras = extras;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // The output carries the identity hash code, so two events with the same status and path
        // still print differently; extras are not printed.
        return String.format("%s@%s {status: %d, path: %s}", this.getClass().getSimpleName(), this.hashCode(), this.status, this.path);
    }
}
