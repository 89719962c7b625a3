/*
 * Upserts one offered UpdateInfo and its translated news into the repository. It looks up a
 * DBUpdate by version id, flavor and comma-joined platforms, and creates a non-ignored row if none
 * matches. It then overwrites the row's fields from the response and saves it. Each news
 * translation is matched by the saved row's id and language, created and linked if absent, given
 * the new text and saved.
 */
package com.telvovia.stbemu.update;

import android.text.TextUtils;

import com.b.a.a.b_2;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.DBUpdateNews;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.update.model.Translation;
import com.telvovia.stbemu.update.model.UpdateInfo;

final class UpdateSaver implements b_2 {
    private final AppUpdater owner;

    @Override
    public final void a(Object item) {
        final AppUpdater updater = this.owner;
        UpdateInfo updateResponse = (UpdateInfo) item;

        // Platforms are stored as one comma-joined string, e.g. [arm, x86] becomes "arm,x86", so
        // the lookup must join them the same way to find the existing row.
        String platforms = TextUtils.join(",", updateResponse.platforms);
        DBUpdate current = updater.repository.findFirstWhere(DBUpdate.class,
                DBUpdateDao.Properties.versionId.a(updateResponse.versionId),
                DBUpdateDao.Properties.flavor.a(updateResponse.flavor),
                DBUpdateDao.Properties.platforms.a(platforms));

        if (current == null) {
            current = new DBUpdate();
            current.version_id = updateResponse.versionId;
            // is_ignored is set only on new rows, so an existing row keeps its ignore flag across
            // checks.
            current.is_ignored = false;
        }

        current.version_id = updateResponse.versionId;
        current.version_name = updateResponse.versionName;
        current.flavor = updateResponse.flavor;
        current.platforms = platforms;
        current.update_size = updateResponse.updateSize;
        current.hash = updateResponse.hash;
        // The news lookup and links below use current.id, so the row is saved first.
        updater.repository.save(current);

        for(Translation entry : updateResponse.news) {
            DBUpdateNews newsItem = updater.repository.findFirstWhere(DBUpdateNews.class,
                    DBUpdateNewsDao.Properties.updateId.a(current.id),
                    DBUpdateNewsDao.Properties.lang.a(entry.lang));
            if (newsItem == null) {
                newsItem = new DBUpdateNews();
                if (current == null) {
                    throw new org.a.a.d_2("To-one property 'updateId' has not-null constraint; cannot set to-one to null");
                }
                synchronized (newsItem) {
                    newsItem.dbUpdate = current;
                    newsItem.updateId = current.id;
                    newsItem.dbUpdate__resolvedKey = newsItem.updateId;
                }
                newsItem.lang = entry.lang;
            }

            newsItem.text = entry.text;
            updater.repository.save(newsItem);
        }

    }

    UpdateSaver(AppUpdater owner) {
        this.owner = owner;
    }
}
