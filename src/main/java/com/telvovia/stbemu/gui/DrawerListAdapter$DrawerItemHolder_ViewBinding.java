/*
 * Connects a DrawerItemHolder's six view fields to views found by id in a row, and clears them
 * again in unbind. The constructor performs every lookup once, when DrawerItemHolder calls
 * ButterKnife.bind on a newly inflated row.
 */
package com.telvovia.stbemu.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ok2.store.is.the.best.R;

public class DrawerListAdapter$DrawerItemHolder_ViewBinding implements Unbinder {

    private DrawerListAdapter.DrawerItemHolder target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent from
     * the row or the view has a different type; the quoted field name is what appears in that
     * error.
     */
    public DrawerListAdapter$DrawerItemHolder_ViewBinding(DrawerListAdapter.DrawerItemHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.drawer_item_title, "field 'mTitle'",
                TextView.class);
        target.mReloadPortal = Utils.findRequiredViewAsType(source, R.id.reload_portal, "field 'mReloadPortal'",
                ImageView.class);
        target.mNextPage = Utils.findRequiredViewAsType(source, R.id.next_page, "field 'mNextPage'", ImageView.class);
        target.mPrevPage = Utils.findRequiredViewAsType(source, R.id.prev_page, "field 'mPrevPage'", ImageView.class);
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.profile_info, "field 'mInfo'", ImageView.class);
        target.mProfileSettings = Utils.findRequiredViewAsType(source, R.id.profile_settings, "field 'mProfileSettings'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local first so its fields can still be nulled after
        // this.target is reset.
        DrawerListAdapter.DrawerItemHolder target = this.target;
        // Because target is null after the first unbind, a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mTitle = null;
        target.mReloadPortal = null;
        target.mNextPage = null;
        target.mPrevPage = null;
        target.mInfo = null;
        target.mProfileSettings = null;
    }
}
