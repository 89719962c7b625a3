package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.util.Base64;

import com.telvovia.stbemu.BaseEntity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.storage.EntityStore;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The task scheduler restores each profile's task set from Profile.tasks_data when it is created,
 * giving a profile without tasks an empty set that it stores back, and stays started (sticky).
 * App.onCreate needs the whole app, so the plain Application is the context and the store is a
 * stand-in that lists one profile and records the updates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskSchedulerServiceTest {

    @After
    public void tearDown() throws Exception {
        ComponentHolder.component = null;
        // The store is static on BaseEntity, so it is cleared to keep the proxy from later tests.
        setStore(null);
    }

    @Test
    public void aProfileWithoutTasksGetsAnEmptyStoredSetAndTheServiceIsSticky() throws Exception {
        Profile profile = new Profile();
        profile.id = 7L;
        List<Object> updated = new ArrayList<>();
        // listAll gives the one profile, and each update is recorded; every other method returns
        // null.
        EntityStore store = (EntityStore) Proxy.newProxyInstance(EntityStore.class.getClassLoader(),
                new Class<?>[] {EntityStore.class}, (proxy, method, args) -> {
                    if (method.getName().equals("listAll")) {
                        return Collections.singletonList(profile);
                    }
                    if (method.getName().equals("update")) {
                        updated.add(args[0]);
                    }
                    return null;
                });
        // The store is set before the service is created, since the profile stores itself through
        // it while the service is made.
        setStore(store);
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
                    // Any component method whose first argument is the service runs the service's
                    // members injector with the proxy store.
                    if (args[0] instanceof TaskSchedulerService) {
                        TaskSchedulerServiceInjector.create(() -> store).injectMembers((TaskSchedulerService) args[0]);
                    }
                    return null;
                });

        // create runs onCreate, where the task sets are restored.
        TaskSchedulerService service = Robolectric.buildService(TaskSchedulerService.class).create().get();

        // There is exactly one update, and it is of this profile.
        assertEquals(Collections.singletonList(profile), updated);
        assertNotNull(profile.tasks_data);
        // tasks_data is Base64 (flags 0, the default) of a Java-serialized HashSet; a profile
        // without tasks gets an empty one.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(profile.tasks_data, 0)))) {
            assertTrue(((HashSet<?>) in.readObject()).isEmpty());
        }
        // The intent, flags 0 and start id 1 are arbitrary; the return value is what is checked.
        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
    }

    /** The store entities save and update themselves through (Dependencies sets it in the app). */
    private static void setStore(EntityStore store) throws Exception {
        // The field is private and static, so it is set by reflection with a null target.
        Field field = BaseEntity.class.getDeclaredField("store");
        field.setAccessible(true);
        field.set(null, store);
    }
}
