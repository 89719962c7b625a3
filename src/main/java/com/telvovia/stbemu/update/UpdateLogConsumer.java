/*
 * Stateless singleton whose a method logs an UpdateInfo's version id, version name and update size
 * at debug level; UpdateListSynchronizer uses it in the chain that collects hashes.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.b_2;
import com.telvovia.stbemu.update.model.UpdateInfo;

import timber.log.Timber;

final class UpdateLogConsumer implements b_2 {
    private static final UpdateLogConsumer INSTANCE = new UpdateLogConsumer();

    @Override
    public final void a(Object item) {
        UpdateInfo entry = (UpdateInfo) item;
        Timber.d("Update: %d, %s, %d", entry.versionId, entry.versionName, entry.updateSize);
    }

    private UpdateLogConsumer() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }
}
