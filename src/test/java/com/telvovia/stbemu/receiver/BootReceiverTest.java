package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.injection.AppComponent;
import com.telvovia.stbemu.services.TaskSchedulerService;

import dagger.MembersInjector;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * The boot broadcast reaches the manifest's BootReceiver, which starts MainActivity when
 * DBSettings.autostart_on_boot is set and the task scheduler in any case. App.onCreate needs the
 * whole app, so the plain Application is the context and the app component is a stand-in whose
 * inject(BootReceiver) runs the receiver's own members injector with these settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootReceiverTest {

    private final DBSettings settings = new DBSettings();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The injector gets the same settings object on every call, so each test sets
        // autostart_on_boot before the broadcast.
        MembersInjector<BootReceiver> injector = BootReceiverMembersInjector.create(() -> settings, () -> null);
        // Every AppComponent method returns null; only inject with a BootReceiver does work,
        // running the generated members injector.
        ComponentHolder.component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
                    if (method.getName().equals("inject") && args[0] instanceof BootReceiver) {
                        injector.injectMembers((BootReceiver) args[0]);
                    }
                    return null;
                });
    }

    @After
    public void tearDown() {
        // The component is static, so it is reset to keep this proxy from later tests.
        ComponentHolder.component = null;
    }

    @Test
    public void bootWithAutostartStartsMainActivityAndTheScheduler() {
        settings.autostart_on_boot = true;

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper; this idle runs onReceive.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowApplication shadow = shadowOf(app);
        // getNextStartedActivity takes the next recorded start and gives null when there is none.
        Intent activity = shadow.getNextStartedActivity();
        assertNotNull(activity);
        assertEquals(MainActivity.class.getName(), activity.getComponent().getClassName());
        // The scheduler is started whatever autostart_on_boot says.
        assertEquals(TaskSchedulerService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void bootWithoutAutostartStartsOnlyTheScheduler() {
        settings.autostart_on_boot = false;

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowApplication shadow = shadowOf(app);
        assertNull(shadow.getNextStartedActivity());
        assertEquals(TaskSchedulerService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
    }
}
