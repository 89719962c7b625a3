/*
 * Runs one update check when subscribed. It first records the check time in the update settings.
 * It then calls the update service synchronously through Retrofit. When a body arrives, it chains
 * the repository through DaoSessionMapper and EntityIdMapper into an UpdateListSynchronizer, so
 * stored updates follow the server's list. The response is then emitted and the stream completed;
 * an IOException from the call goes to onError instead. The owner and flavor are fixed at
 * construction.
 */
package com.telvovia.stbemu.update;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.telvovia.stbemu.update.model.UpdateResponse;
import com.telvovia.stbemu.security.SettingsManager;

import java.io.IOException;

import retrofit2.Call;

import timber.log.Timber;

final class UpdateChecker implements ObservableOnSubscribe {
    private final AppUpdater owner;
    private final String flavor;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        final AppUpdater updater = this.owner;
        String updaterFlavor = this.flavor;
        SettingsManager.getInstance();
        // The timestamp is written before the request, so a check that fails with an IOException
        // still updates it.
        SettingsManager.getUpdateSettings().last_check_timestamp = System.currentTimeMillis();
        Call<UpdateResponse> call = updater.service.checkUpdates(10100602, "com.ok2.store.is.the.best", updaterFlavor, "");

        try {
            UpdateResponse updateData = call.execute().body();
            Timber.d("Got response: " + updateData + " -> "
                    + (updateData != null ? updateData.data.size() : 0));
            if (updateData == null) {
                Timber.w("Update data is NULL");
            } else {
                com.b.a.d_2.a(updater.repository).a(DaoSessionMapper.getInstance()).a(EntityIdMapper.getInstance()).a(new UpdateListSynchronizer(updater, updateData));
            }

            emitter.onNext(updateData);
            emitter.onComplete();
        } catch (IOException ex) {
            emitter.onError(ex);
        }
    }

    UpdateChecker(AppUpdater owner, String flavor) {
        this.owner = owner;
        this.flavor = flavor;
    }
}
