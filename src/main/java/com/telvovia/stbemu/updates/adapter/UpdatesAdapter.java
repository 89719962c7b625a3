package com.telvovia.stbemu.updates.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBUpdate;
import com.telvovia.stbemu.database.DBUpdateNews;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.player.ui.Recorder;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.util.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The updates list of UpdatesInfoActivity: the DBUpdate rows the update checks stored, newest
 * version first, without the ignored ones unless "show ignored" is on. A row opens a dialog with the
 * update's news, from which it is downloaded and installed (the Recorder, i.e. update.AppUpdater)
 * or ignored.
 */
public class UpdatesAdapter extends BaseAdapter {

    /**
     * These are package-private so UpdatesAdapterInjector, in this package, can assign them. The
     * second constructor sets them directly instead.
     */
    EntityStore repository;
    Recorder recorder;

    private final Context context;
    private final List<DBUpdate> updates = new ArrayList<>();
    private boolean showIgnored;

    public UpdatesAdapter(Context context) {
        this.context = context;
        // Injection has to come before reload(), which reads repository.
        ComponentHolder.component.inject(this);
        reload();
    }

    /**
     * An adapter on the given store and updater, without the app's component.
     */
    public UpdatesAdapter(Context context, EntityStore repository, Recorder recorder) {
        this.context = context;
        this.repository = repository;
        this.recorder = recorder;
        // The fields are assigned before reload() because reload() needs repository.
        reload();
    }

    /**
     * Reads the stored updates again and shows them.
     */
    public final void reload() {
        // The list is rebuilt from the store on every call. Positions passed to getItem,
        // setIgnored and openUpdate index this filtered, sorted list, not the store.
        updates.clear();
        for (DBUpdate update : repository.listAll(DBUpdate.class)) {
            // A null is_ignored counts as not ignored.
            if (showIgnored || !Boolean.TRUE.equals(update.is_ignored)) {
                updates.add(update);
            }
        }
        // The arguments are swapped to sort newest first. A null version_id sorts as 0, so such
        // rows go last. Integer.compare avoids the overflow that subtracting versions could cause.
        Collections.sort(updates, (first, second) ->
                Integer.compare(version(second), version(first)));
        notifyDataSetChanged();
    }

    private static int version(DBUpdate update) {
        return update.version_id != null ? update.version_id : 0;
    }

    /**
     * Shows the ignored updates too (true) or hides them (false).
     */
    public final void setShowIgnored(boolean showIgnored) {
        this.showIgnored = showIgnored;
        reload();
    }

    public final boolean isShowIgnored() {
        return showIgnored;
    }

    /**
     * Marks the update at the position as ignored or not, stores it and shows the list again.
     */
    public final void setIgnored(int position, boolean ignored) {
        // The position must come from the list as it is shown now, because every reload() reorders
        // and refilters it.
        DBUpdate update = updates.get(position);
        update.is_ignored = ignored;
        repository.update(update);
        Timber.d("Update %s ignored: %s", update.version_name, ignored);
        // The list is reloaded so that a newly ignored row disappears while showIgnored is off.
        reload();
    }

    /**
     * Asks the app API for updates (Recorder.checkForUpdates stores them) and then shows the list
     * again; a failed check is only logged.
     */
    public final Disposable checkForUpdates() {
        // The check runs on the io scheduler and the result is delivered on the main thread,
        // because reload() changes the adapter. The caller owns the returned Disposable.
        return recorder.checkForUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> reload(), error -> {
                    Timber.w(error);
                    // The list is reloaded on failure too, so it always shows what the store now
                    // holds.
                    reload();
                });
    }

    /**
     * The news text of the update in the app's language, else in English, else the first one;
     * null when it has none.
     */
    public final String getNews(DBUpdate update) {
        List<DBUpdateNews> news = repository.findWhere(DBUpdateNews.class,
                DBUpdateNewsDao.Properties.updateId.a(update.id));
        // This is a bare language code such as "de". An exact match returns at once; an "en" row
        // is only remembered in case nothing matches.
        String language = Locale.getDefault().getLanguage();
        DBUpdateNews english = null;
        for (DBUpdateNews item : news) {
            if (language.equals(item.lang)) {
                return item.text;
            }
            if ("en".equals(item.lang)) {
                english = item;
            }
        }
        if (english != null) {
            return english.text;
        }
        // The first row is the last resort, used when neither the app's language nor English was
        // found.
        return news.isEmpty() ? null : news.get(0).text;
    }

    /**
     * Opens the update at the position: its news, with Download (Recorder.downloadUpdate, which
     * shows the progress and starts the installer) and Ignore (or Don't ignore).
     */
    public final AlertDialog openUpdate(final int position) {
        final Context activityContext = context;
        final DBUpdate update = getItem(position);
        final String news = getNews(update);
        // This is read when the dialog opens, so the neutral button's label and its toggle both
        // use this value, not a later one.
        final boolean ignored = Boolean.TRUE.equals(update.is_ignored);
        AlertDialog dialog = new AlertDialog.Builder(activityContext)
                .setTitle(update.version_name)
                .setMessage(news != null ? news : activityContext.getString(R.string.update_no_news))
                .setPositiveButton(R.string.update_download, (DialogInterface d, int which) -> {
                    try {
                        // A failure with UpdateException is shown to the user instead of being
                        // thrown out of the click handler.
                        recorder.downloadUpdate(activityContext, update.id);
                    } catch (UpdateException e) {
                        Timber.w(e);
                        DeviceUtils.showMessage(activityContext,
                                activityContext.getString(R.string.msg_error),
                                activityContext.getString(R.string.update_download_error), true);
                    }
                })
                .setNeutralButton(ignored ? R.string.update_unignore : R.string.update_ignore,
                        (DialogInterface d, int which) -> setIgnored(position, !ignored))
                .setNegativeButton(R.string.btn_cancel, null)
                .create();
        // The dialog is shown here and also returned so the caller can dismiss it.
        dialog.show();
        return dialog;
    }

    @Override
    public int getCount() {
        return updates.size();
    }

    @Override
    public DBUpdate getItem(int position) {
        return updates.get(position);
    }

    @Override
    public long getItemId(int position) {
        Long id = updates.get(position).id;
        // A row not yet stored has no id and gives -1.
        return id != null ? id : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.update_list_item, parent, false);
        DBUpdate update = updates.get(position);
        // Without a version_name the title is the version number, which is "0" when version_id is
        // null too.
        String title = update.version_name != null ? update.version_name : String.valueOf(version(update));
        if (Boolean.TRUE.equals(update.is_ignored)) {
            title = context.getString(R.string.update_item_ignored, title);
        }
        ((TextView) view.findViewById(R.id.update_title)).setText(title);
        ((TextView) view.findViewById(R.id.update_details)).setText(context.getString(
                R.string.update_item_details, version(update),
                FormatUtils.formatSize(update.update_size != null ? update.update_size : -1)));
        // This queries the store for each row every time the row is drawn.
        String news = getNews(update);
        ((TextView) view.findViewById(R.id.update_news)).setText(news != null ? news : "");
        return view;
    }
}
