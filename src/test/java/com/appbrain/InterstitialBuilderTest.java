package com.appbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.appbrain.adloader.MediationConfigCache;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A mediated interstitial: the stand-in ad service serves no config, so the listener hears no fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialBuilderTest {

    @Before
    public void forgetConfigCache() throws Exception {
        // The cache singleton would otherwise carry over from an earlier test. Clearing it makes
        // each test start with a new cache.
        Field instance = MediationConfigCache.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void preloadThenShowReportsNoFill() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The SDK must be initialised before the builder preloads.
        AppBrain.init(activity);
        final List<String> heard = new ArrayList<>();
        InterstitialBuilder builder = new InterstitialBuilder().setAdId(AdId.fromString("3"))
                .setListener(new InterstitialListener() {
                    @Override public void onAdLoaded() { heard.add("loaded"); }
                    @Override public void onAdFailed(int reason) { heard.add("failed " + reason); }
                    @Override public void onAdClicked() { heard.add("clicked"); }
                    @Override public void onAdShown() { heard.add("shown"); }
                    @Override public void onAdClosed() { heard.add("closed"); }
                });

        builder.preload(activity);
        // The config is fetched on a background thread and answered on the main thread.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Nothing was loaded, so there is nothing to show.
        assertFalse(builder.show(activity));
        // Exactly one callback arrives; a "loaded" or "shown" here would mean an ad was served.
        assertEquals(Collections.singletonList("failed " + InterstitialListener.AdFailureReason.NO_FILL),
                heard);
    }
}
