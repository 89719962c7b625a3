package com.telvovia.stbemu.gui.masters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.injection.NetworkModule;
import com.telvovia.stbemu.injection.PortalsServiceFactory;
import com.telvovia.stbemu.stubs.appapi.AppApiStandIn;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * SelectIptvProviderActivity lists the providers of the app-API stand-in
 * (/api/v1/providers/list through NetworkModule's Retrofit), and a provider's link opens in the
 * browser. App.onCreate needs the whole app, so the plain Application is the context and the
 * component's inject(ProviderListFragment) hands on the portals service the app's factory makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderListTest {

    @Before
    public void setUp() throws Exception {
        NetworkModule.apiBaseUrl = AppApiStandIn.start(AppApiStandIn.defaultFolder());
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(
                AppComponent.class.getClassLoader(), new Class<?>[] {AppComponent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("inject") && args[0] instanceof ProviderListFragment) {
                        // Each inject call gets a fresh NetworkModule and portals service.
                        ProviderListFragmentMembersInjector.create(
                                PortalsServiceFactory.create(new NetworkModule())::get)
                                .injectMembers((ProviderListFragment) args[0]);
                    }
                    return null;
                });
    }

    @After
    public void tearDown() {
        // Cleared so the proxy does not reach other tests.
        ComponentHolder.component = null;
    }

    @Test
    public void listsTheStandInProvidersAndOpensALink() throws Exception {
        SelectIptvProviderActivity activity =
                Robolectric.buildActivity(SelectIptvProviderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.iptv_provider_list);
        ProviderListAdapter adapter = (ProviderListAdapter) list.getAdapter();
        // The list arrives asynchronously. This polls at most 200 times at 25 ms, about 5 s,
        // idling the main looper so the posted result reaches the adapter.
        for (int i = 0; i < 200 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, adapter.getItemCount());
        assertTrue(AppApiStandIn.get().getRequests().contains("GET /api/v1/providers/list"));

        // Holders are created and bound directly, so their fields can be read without a layout
        // pass.
        ProviderListAdapter.ProviderViewHolder first = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("Loopback IPTV", first.nameView.getText().toString());
        assertEquals("The portal stand-in on this machine", first.descriptionView.getText().toString());
        assertEquals(Long.valueOf(1), first.providerId);
        ProviderListAdapter.ProviderViewHolder second = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("Example TV", second.nameView.getText().toString());

        // The link click must start an ACTION_VIEW intent carrying the provider's URL. The
        // application's shadow records it.
        first.linkView.performClick();
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/stalker_portal/c/", opened.getDataString());
    }
}
