package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.storage.EntityStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The recommendation service posts a card for each of the first three profiles, each opening
 * MainActivity with the profile's id. App.onCreate needs the whole app, so the plain Application is
 * the context, the store is a stand-in that lists four profiles, and the app component runs the
 * service's own members injector with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateRecommendationsServiceTest {

    @After
    public void tearDown() {
        ComponentHolder.component = null;
    }

    @Test
    public void theFirstThreeProfilesGetCardsThatOpenMainActivity() {
        List<Profile> profiles = new ArrayList<>();
        // Ids 1 to 4 give four profiles, one more than there are cards.
        for (long id = 1; id <= 4; id++) {
            Profile profile = new Profile();
            profile.id = id;
            profile.name = "Profile " + id;
            profiles.add(profile);
        }
        // listAll gives all four profiles; every other method returns null.
        EntityStore store = (EntityStore) Proxy.newProxyInstance(EntityStore.class.getClassLoader(),
                new Class<?>[] {EntityStore.class}, (proxy, method, args) -> method.getName().equals("listAll") ? profiles : null);
        // Only a call whose first argument is the service runs the injector.
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
                    if (args[0] instanceof UpdateRecommendationsService) {
                        UpdateRecommendationsServiceInjector.create(() -> store).injectMembers((UpdateRecommendationsService) args[0]);
                    }
                    return null;
                });

        // onHandleIntent is called directly, so the cards are posted on this thread before the
        // checks.
        Robolectric.buildIntentService(UpdateRecommendationsService.class).create().get().onHandleIntent(new Intent());

        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Three notifications: the fourth profile gets no card.
        assertEquals(3, notifications.size());
        // getNotification looks up by notification id; the one with id 2 is the card for profile
        // 3.
        Intent opens = shadowOf(notifications.getNotification(2).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // The default of -1 would show a missing extra.
        assertEquals(3L, opens.getLongExtra("profile-id", -1));
    }
}
