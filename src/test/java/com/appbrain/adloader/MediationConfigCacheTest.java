package com.appbrain.adloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.config.MediationProto.AdOption;
import com.appbrain.model.AdModel.AdPlacement;
import com.appbrain.protos.Mediation.MediationConfigResponse;
import com.appbrain.util.ResultCallback;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mediation config cache hands out a stored config while it is fresh and fetches a new one after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediationConfigCacheTest {

    @Before
    public void forgetConfigCache() throws Exception {
        Field instance = MediationConfigCache.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void storesAConfigAndFetchesAgainOnceItExpired() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences stored = app.getSharedPreferences("ab_mediation_cfg", Context.MODE_PRIVATE);
        MediationConfigResponse kept =
                new MediationConfigResponse(42, 600, 1, Collections.<AdOption>emptyList());
        stored.edit().putString("INTERSTITIAL/5", (System.currentTimeMillis() + 300) + "_"
                + Base64.encodeToString(kept.toByteArray(), 0)).commit();
        AppBrain.init(app);
        AdId adId = AdId.fromString("5");

        assertEquals(42, fetch(adId).configId);
        Thread.sleep(400);
        // Expired: asked again, and the stand-in server answers that no config is served.
        MediationConfigResponse fetched = fetch(adId);
        assertEquals(0, fetched.configId);
        assertSame(fetched, fetch(adId));
        assertTrue(stored.getString("INTERSTITIAL/5", "")
                .endsWith("_" + Base64.encodeToString(fetched.toByteArray(), 0)));
    }

    @Test
    public void aBannerWithoutAConfigGivesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppBrain.init(app);
        final List<String> told = new CopyOnWriteArrayList<>();
        // The stand-in server serves no config for the banner.
        BannerController.create(app, AdId.fromString("6"), new BannerController.BannerListener() {
            @Override public void onLoaded() { told.add("loaded"); }
            @Override public void onBannerView(View v) { told.add("view"); }
            @Override public void onClicked() { told.add("clicked"); }
            @Override public void onGiveUp() { told.add("gave up"); }
        });
        for (int i = 0; i < 500 && told.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[gave up]", told.toString());
    }

    private static MediationConfigResponse fetch(AdId adId) throws InterruptedException {
        final Object[] result = new Object[1];
        MediationConfigCache.getInstance().fetchConfig(adId, AdPlacement.AdType.INTERSTITIAL,
                new ResultCallback() {
                    @Override public void onResult(Object config) { result[0] = config; }
                });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (MediationConfigResponse) result[0];
    }
}
