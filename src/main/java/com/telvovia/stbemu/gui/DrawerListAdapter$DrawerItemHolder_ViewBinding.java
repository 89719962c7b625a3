package com.telvovia.stbemu.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.ok2.store.is.the.best.R;

public class DrawerListAdapter$DrawerItemHolder_ViewBinding implements Unbinder {

    private DrawerListAdapter.DrawerItemHolder target;

    /**
     * Fills every holder field from source by view id.
     */
    public DrawerListAdapter$DrawerItemHolder_ViewBinding(DrawerListAdapter.DrawerItemHolder target, View source) {
        this.target = target;

        target.mTitle = a_2.a(source, R.id.drawer_item_title, "field 'mTitle'",
                TextView.class);
        target.mReloadPortal = a_2.a(source, R.id.reload_portal, "field 'mReloadPortal'",
                ImageView.class);
        target.mNextPage = a_2.a(source, R.id.next_page, "field 'mNextPage'", ImageView.class);
        target.mPrevPage = a_2.a(source, R.id.prev_page, "field 'mPrevPage'", ImageView.class);
        target.mInfo = a_2.a(source, R.id.profile_info, "field 'mInfo'", ImageView.class);
        target.mProfileSettings = a_2.a(source, R.id.profile_settings, "field 'mProfileSettings'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        DrawerListAdapter.DrawerItemHolder target = this.target;
        // unbind works once. A second call throws IllegalStateException because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call is caught by the check above.
        this.target = null;

        target.mTitle = null;
        target.mReloadPortal = null;
        target.mNextPage = null;
        target.mPrevPage = null;
        target.mInfo = null;
        target.mProfileSettings = null;
    }
}
