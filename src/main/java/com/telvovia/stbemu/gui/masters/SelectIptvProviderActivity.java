package com.telvovia.stbemu.gui.masters;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ok2.store.is.the.best.R;

public class SelectIptvProviderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_iptv_provider_activity_layout);
        if (savedInstanceState != null) {
            return;
        }
        // The transaction must be committed after the fragment is added, or the container stays
        // empty.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new ProviderListFragment is added only on a fresh create; after a configuration
        // change with saved state the restored fragment is kept.
        transaction.add(R.id.fragment_container, new ProviderListFragment());
        transaction.disallowAddToBackStack();
        transaction.commit();
    }
}
