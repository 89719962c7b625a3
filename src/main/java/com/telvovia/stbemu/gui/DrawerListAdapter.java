/*
 * Supplies the navigation drawer rows. The constructor fills the adapter with DrawerItem entries
 * that each pair an action id with a localized title. getView inflates a row or reuses one,
 * reaches its views through a DrawerItemHolder kept in the view tag, and attaches an
 * ItemClickListener. The context must be an Activity, because getView casts it to get a
 * LayoutInflater, and ItemClickListener later casts it to MainActivity.
 */
package com.telvovia.stbemu.gui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ok2.store.is.the.best.R;

/**
 * Navigation drawer list with seven fixed entries. A click on a row goes to ItemClickListener,
 * which acts on the entry's action id.
 */
public final class DrawerListAdapter extends ArrayAdapter<DrawerItem> {
    /**
     * Package-visible so ItemClickListener and CheckUpdatesCallback can start activities from it.
     */
    Context context;
    private int layoutId = R.layout.drawer_list_item;

    public DrawerListAdapter(Context context) {
        super(context, R.layout.drawer_list_item);

        this.context = context;
        clear();

        // Insertion order is display order: position 0 in getView is the current-profile entry and
        // position 6 is check updates.
        add(new DrawerItem(R.integer.drawer_modify_current_profile, this.context.getString(R.string.change_curr_profile_data)));
        add(new DrawerItem(R.integer.drawer_common_settings, this.context.getString(R.string.common_settings)));
        add(new DrawerItem(R.integer.drawer_reload_portal, this.context.getString(R.string.btn_reload_portal)));
        add(new DrawerItem(R.integer.drawer_show_keymaps, this.context.getString(R.string.keymaps_menu_item_title)));
        add(new DrawerItem(R.integer.drawer_show_iptv_providers, this.context.getString(R.string.iptv_providers)));
        add(new DrawerItem(R.integer.drawer_save_restore_settings, this.context.getString(R.string.save_restore_settings)));
        add(new DrawerItem(R.integer.drawer_check_updates, this.context.getString(R.string.check_updates)));


        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DrawerItemHolder drawerHolder;

        // A null convertView means there is no row to recycle. The row is inflated with
        // attachToRoot false, so the parent only supplies layout params, and its holder is stored
        // in the tag so later reuse skips the view lookups.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            drawerHolder = new DrawerItemHolder(row);
            row.setTag(drawerHolder);
        } else {
            // A recycled row already carries its holder in its tag.
            drawerHolder = (DrawerItemHolder) row.getTag();
        }

        DrawerItem item = getItem(position);

        drawerHolder.mTitle.setText(item.title);
        // Each icon whose flag is false is set to GONE; with DrawerItem's defaults all five icons
        // are hidden.
        if (!item.reloadPortalVisible) drawerHolder.mReloadPortal.setVisibility(View.GONE);
        if (!item.nextPageVisible) drawerHolder.mNextPage.setVisibility(View.GONE);
        if (!item.prevPageVisible) drawerHolder.mPrevPage.setVisibility(View.GONE);
        if (!item.infoVisible) drawerHolder.mInfo.setVisibility(View.GONE);
        if (!item.profileSettingsVisible) drawerHolder.mProfileSettings.setVisibility(View.GONE);

        // A new listener is built on each call and bound to this position's item, replacing
        // whatever listener a recycled row held.
        row.setOnClickListener(ItemClickListener.create(this, item));


        return row;
    }

    /**
     * Holds a row's views; its constructor fills the annotated fields through ButterKnife, which
     * uses DrawerListAdapter$DrawerItemHolder_ViewBinding.
     */
    static class DrawerItemHolder {
        @BindView(R.id.drawer_item_title)
        TextView mTitle;

        @BindView(R.id.reload_portal)
        ImageView mReloadPortal;

        @BindView(R.id.next_page)
        ImageView mNextPage;

        @BindView(R.id.prev_page)
        ImageView mPrevPage;

        @BindView(R.id.profile_info)
        ImageView mInfo;

        @BindView(R.id.profile_settings)
        ImageView mProfileSettings;

        DrawerItemHolder(View row) {
            ButterKnife.bind(this, row);
        }
    }
}
