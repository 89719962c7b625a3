/*
 * Makes the stored DBUpdate rows match one update response. It collects the hash of each offered
 * update and deletes stored rows whose hash is not among them. It then saves the offered entries
 * through UpdateSaver. The session calls a and c bracket this work, and b runs in finally. Any
 * exception is logged and not rethrown, so c is skipped when a step fails.
 */
package com.telvovia.stbemu.update;

import com.b.a.a.b_2;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.update.model.UpdateResponse;

import java.util.List;

import timber.log.Timber;

final class UpdateListSynchronizer implements b_2 {
    private final AppUpdater owner;
    private final UpdateResponse response;

    @Override
    public final void a(Object entityStore) {
        AppUpdater updater = this.owner;
        UpdateResponse updateResponse = this.response;
        org.a.a.a.a_2 session = (org.a.a.a.a_2) entityStore;

        try {
            session.a();

            List hashes = (List)com.b.a.d_2.b(updateResponse)
                .a(ListFieldMapper.getInstance())
                .d().b(ListFlattener.getInstance())
                .a(UpdateLogConsumer.getInstance())
                .a(HashExtractor.getInstance())
                .a(com.b.a.b_2.a());

            // Remove stored updates whose hash is no longer offered by the server
            Object[] hashArray = hashes.toArray();
            // The builder and hashArray.length go to org.a.a.c.d_2.a, so the clause text depends
            // on the number of offered hashes; ')' then closes it, and hashArray supplies the
            // values.
            StringBuilder builder = new StringBuilder(" NOT IN (");
            org.a.a.c.d_2.a(builder, hashArray.length).append(')');
            List removeList = updater.repository.findWhere(DBUpdate.class,
                new org.a.a.d.j.b_2(DBUpdateDao.Properties.hash, builder.toString(), hashArray));

            // Deletes finish before UpdateSaver runs, so no row saved from this response is among
            // those removed.
            for (Object stale : removeList) updater.repository.deleteById(DBUpdate.class, ((DBUpdate) stale).id);
            com.b.a.e_2.a(updateResponse.data).b(new UpdateSaver(updater));
            session.c();
        } catch (Exception ex) {
            Timber.w(ex);
        } finally {
            session.b();
        }
    }

    UpdateListSynchronizer(AppUpdater updater, UpdateResponse responseBody) {
        this.owner = updater;
        this.response = responseBody;
    }
}
