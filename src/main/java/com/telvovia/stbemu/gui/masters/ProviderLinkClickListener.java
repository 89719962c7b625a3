/*
 * Opens the link shown in a provider card: on click it reads the card's link text, turns it into a
 * VIEW intent and asks the system to start a matching activity.
 */
package com.telvovia.stbemu.gui.masters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ProviderLinkClickListener implements View.OnClickListener {

    private final ProviderListAdapter.ProviderViewHolder viewHolder;

    private ProviderLinkClickListener(final ProviderListAdapter.ProviderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public static View.OnClickListener create(final ProviderListAdapter.ProviderViewHolder viewHolder) {
        return new ProviderLinkClickListener(viewHolder);
    }

    @Override
    public final void onClick(final View view) {
        // The URI is read at click time, so it follows whatever item the holder was last bound to,
        // not the text present when the listener was made.
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(viewHolder.linkView.getText().toString()));
        try {
            view.getContext().startActivity(intent);
        } catch (final ActivityNotFoundException ignored) {
            // No app can open this link; leave the screen as it is.
        }
    }
}
