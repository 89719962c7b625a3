/*
 * Feeds a RecyclerView with provider cards built from PortalItem objects. onCreateViewHolder
 * inflates one card layout, caches its child views in a ProviderViewHolder and attaches the link
 * listener once per holder; onBindViewHolder then copies the id, name, description and URL of the
 * item at a position into those cached views. setProviders swaps the whole list and redraws every
 * row.
 */
package com.telvovia.stbemu.gui.masters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovia.stbemu.portal.model.PortalItem;
import com.ok2.store.is.the.best.R;

import java.util.ArrayList;
import java.util.List;

final class ProviderListAdapter extends RecyclerView.Adapter<ProviderListAdapter.ProviderViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before any list arrives; setProviders stores the
     * given reference without copying it, so the caller's list is the one read afterwards.
     */
    private List<PortalItem> providers = new ArrayList<>();

    @Override
    public final void onBindViewHolder(final ProviderViewHolder holder, final int position) {
        final PortalItem portalItem = this.providers.get(position);
        holder.providerId = portalItem.itemId;
        holder.nameView.setText(portalItem.itemName);
        holder.descriptionView.setText(portalItem.itemDescription);
        holder.linkView.setText(portalItem.itemUrl);
    }

    @Override
    public final ProviderViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iptv_provider_card, parent, false);
        final ProviderViewHolder holder = new ProviderViewHolder(view);
        holder.logoView = (ImageView) view.findViewById(R.id.providers_logo);
        holder.nameView = (TextView) view.findViewById(R.id.providers_name);
        holder.descriptionView = (TextView) view.findViewById(R.id.providers_description);
        holder.selectProfileButton = (ImageButton) view.findViewById(R.id.select_profile_btn);
        holder.linkView = (TextView) view.findViewById(R.id.providers_link);
        // The listener is tied to the holder, not to an item, so it is set once here and keeps
        // working as the holder is rebound to other positions.
        holder.linkView.setOnClickListener(ProviderLinkClickListener.create(holder));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    final void setProviders(final List<PortalItem> providers) {
        this.providers = providers;
        // No per-item change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    static final class ProviderViewHolder
            extends RecyclerView.ViewHolder {
        Long providerId;
        ImageView logoView;
        TextView nameView;
        TextView descriptionView;
        TextView linkView;
        ImageButton selectProfileButton;

        ProviderViewHolder(final View view) {
            super(view);
        }
    }
}
