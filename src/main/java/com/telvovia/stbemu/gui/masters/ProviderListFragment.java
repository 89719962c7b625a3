/*
 * Shows the provider list: once injection has filled portalsService in onCreate, onCreateView
 * builds a vertical RecyclerView with a fresh ProviderListAdapter and starts an asynchronous
 * provider request. The Retrofit callback hands the adapter either the returned items or an empty
 * list, so a missing body and a failed call both leave the screen with an empty list.
 */
package com.telvovia.stbemu.gui.masters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvovia.stbemu.portal.model.PortalItem;
import com.telvovia.stbemu.portal.model.PortalList;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.log.Logger;
import com.telvovia.stbemu.services.AppPortalsService;
import com.ok2.store.is.the.best.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProviderListFragment
        extends Fragment {

    static final Logger LOG = Logger.forClass(ProviderListFragment.class);

    AppPortalsService portalsService;

    ProviderListAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because onCreateView uses
        // portalsService straight away.
        ComponentHolder.component.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View inflatedView = inflater.inflate(R.layout.fragment_provider_list, container, false);
        final RecyclerView recyclerView = (RecyclerView) inflatedView.findViewById(R.id.iptv_provider_list);
        assert recyclerView != null;
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field is set before the request is enqueued, since the callback writes into
        // it.
        adapter = new ProviderListAdapter();
        recyclerView.setAdapter(adapter);
        portalsService.getProviders().enqueue(new Callback<PortalList>() {
            @Override
            public final void onResponse(final Call<PortalList> call, final Response<PortalList> response) {
                final PortalList portalList = response.body();
                // Retrofit gives a null body for unsuccessful responses, so an error status also
                // ends up here as an empty list.
                if (portalList == null) {
                    LOG.warn("Provider list is empty");
                    adapter.setProviders(new ArrayList<PortalItem>());
                }
                else {
                    adapter.setProviders(portalList.items);
                }
            }

            public final void onFailure(final Call<PortalList> call, final Throwable e) {
                // Network or conversion failures land here; the throwable is dropped and the list
                // is set to empty.
                adapter.setProviders(new ArrayList<PortalItem>());
            }
        });
        return inflatedView;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
