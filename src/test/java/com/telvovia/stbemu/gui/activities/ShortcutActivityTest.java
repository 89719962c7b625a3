package com.telvovia.stbemu.gui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.ShortcutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The launcher's create-shortcut request reaches ShortcutActivity (its manifest filter), which
 * answers with a named shortcut whose intent (action com.telvovia.stbemu.RUN_APP) the manifest sends
 * to MainActivity. App.onCreate needs the whole app, so the plain Application is the context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortcutActivityTest {

    @Test
    public void shortcutIntentStartsMainActivity() {
        // ResolveInfo comes from the manifest's filters, so a null here means no activity declares
        // ACTION_CREATE_SHORTCUT.
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo creator = app.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_CREATE_SHORTCUT), 0);
        assertNotNull(creator);
        assertEquals(ShortcutActivity.class.getName(), creator.activityInfo.name);

        ActivityController<ShortcutActivity> controller =
                Robolectric.buildActivity(ShortcutActivity.class).create();
        ShortcutActivity activity = controller.get();
        // Only create() runs, so ShortcutActivity must set its result and finish inside onCreate.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("STB Emulator", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE));
        Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("com.telvovia.stbemu.RUN_APP", shortcut.getAction());

        // Resolving the shortcut's intent checks that MainActivity's filter accepts the RUN_APP
        // action. Checking the action string alone would pass even if no activity handled it.
        ResolveInfo target = app.getPackageManager().resolveActivity(shortcut, 0);
        assertNotNull("RUN_APP resolves to no activity", target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
    }
}
