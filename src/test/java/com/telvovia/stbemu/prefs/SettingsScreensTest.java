package com.telvovia.stbemu.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.FirstStartDialogActivity;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfilesFragment;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screens through the app's own wiring (App and its component): a new profile made
 * the current one, a common setting saved in the settings row, the settings password, each
 * screen, the first-start notices. The main screen starts the portal's services (UPnP, PVR),
 * which this host does not run, so a plain activity stands in for it: it does what the drawer's
 * rows do (gui.ItemClickListener), and the portal of a newly selected profile is read where the
 * main screen reads it on resume, SettingsManager.currentProfile.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private EntityStore store;
    private Activity main;

    @Before
    public void setUp() {
        // Without a @Config application, the app's own application runs and sets up this
        // component, which the settings screens need.
        store = ComponentHolder.component.getSettings();
        main = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Does what the drawer's "edit current profile" (0) or "common settings" (1) row does, and
     * returns the screen it started, or null.
     */
    private Intent clickDrawer(int row) {
        // prepare is called again before any read that must see rows changed since the last read.
        SettingsManager.prepare();
        // With password protection on, the action runs only after the right password is given.
        // Otherwise it runs directly.
        DeviceUtils.requestAccess(main, () -> {
            if (row == 0) {
                AppSettings.openProfileSettings(main, SettingsManager.getInstance().currentProfile.getId());
            } else {
                Intent intent = new Intent(main, AppSettings.class);
                // These keys are written out as PreferenceActivity's EXTRA_SHOW_FRAGMENT, its
                // title and short title, and EXTRA_NO_HEADERS.
                intent.putExtra(":android:show_fragment", CommonSettingsFragment.class.getName());
                // The title extras carry a string resource id and not the text.
                intent.putExtra(":android:show_fragment_title", R.string.common_settings);
                intent.putExtra(":android:show_fragment_short_title", R.string.common_settings);
                intent.putExtra(":android:no_headers", true);
                main.startActivity(intent);
            }
        });
        // The action may run on a posted step. Null comes back when nothing started, for example
        // while the password dialog is open.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Fragment shownFragment(AppSettings activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the fragment transaction first. get(0) throws if no fragment was added.
        return activity.getFragmentManager().getFragments().get(0);
    }

    /** Clicks the row as the list does (PreferenceScreen.onItemClick). */
    private static void click(PreferenceFragment fragment, String key) {
        PreferenceScreen screen = fragment.getPreferenceScreen();
        Preference preference = fragment.findPreference(key);
        // The click goes through the root adapter and onItemClick, so the screen's own click
        // handling runs. A key that is not on screen fails the test.
        ListAdapter rows = screen.getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are compared by identity with the Preference object that the fragment returns.
            if (rows.getItem(i) == preference) {
                // Only the position picks the row, and the view arguments are null.
                screen.onItemClick(null, null, i, 0);
                return;
            }
        }
        throw new AssertionError(key + " is not shown");
    }

    @Test
    public void addingAProfileAndSelectingItChangesThePortalTheStartOpens() {
        Long firstId = SettingsManager.getInstance().currentProfile.getId();
        // The test starts from the current profile, "Profile 1".
        assertEquals("Profile 1", store.findById(Profile.class, firstId).name);
        // "Edit current profile" opens the current profile's settings.
        Intent current = clickDrawer(0);
        assertEquals(ProfileSettingsFragment.class.getName(), current.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        assertEquals(firstId.longValue(), current.getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS)
                .getLong(ProfileSettingsFragment.ARG_PROFILE_ID));

        Intent profiles = new Intent(main, AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, ProfilesFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        AppSettings list = Robolectric.buildActivity(AppSettings.class, profiles).setup().get();
        // The add button saves "Profile 2" and opens its settings, passing the new id in the
        // fragment arguments.
        shownFragment(list).getView().findViewById(R.id.btn_add_profile).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        Bundle arguments = opened.getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS);
        long newId = arguments.getLong(ProfileSettingsFragment.ARG_PROFILE_ID);
        assertEquals("Profile 2", store.findById(Profile.class, newId).name);

        AppSettings profileScreen = Robolectric.buildActivity(AppSettings.class, opened).setup().get();
        ProfileSettingsFragment fragment = (ProfileSettingsFragment) shownFragment(profileScreen);
        ((EditTextPreference) fragment.findPreference("portal_url")).setText("http://127.0.0.1:8080/new/c/");
        store.clearSession();
        assertEquals("http://127.0.0.1:8080/new/c/", store.findById(Profile.class, newId).portal_url);
        // Not current yet.
        SettingsManager.prepare();
        assertEquals(firstId, SettingsManager.getInstance().currentProfile.getId());

        // Selecting asks for confirmation. The positive button makes the profile current and moves
        // settings row 1's profile_id to it.
        click(fragment, "select_profile");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // What MainActivity.handleResume reads to open the portal again.
        SettingsManager.prepare();
        assertEquals(Long.valueOf(newId), SettingsManager.getInstance().currentProfile.getId());
        assertEquals("http://127.0.0.1:8080/new/c/", SettingsManager.getInstance().currentProfile.getPortalUrl());
        store.clearSession();
        assertEquals(Long.valueOf(newId), store.findById(DBSettings.class, 1L).profile_id);
    }

    @Test
    public void aChangedCommonSettingIsSavedInDbSettings() {
        Intent opened = clickDrawer(1);
        assertEquals(CommonSettingsFragment.class.getName(), opened.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        AppSettings activity = Robolectric.buildActivity(AppSettings.class, opened).setup().get();
        CommonSettingsFragment fragment = (CommonSettingsFragment) shownFragment(activity);
        // A fresh settings row shows the default language in the summary.
        assertEquals(activity.getString(R.string.language_default), fragment.findPreference("app_language").getSummary());

        // The row shows the settings row's value; a click turns it over.
        CheckBoxPreference pause = (CheckBoxPreference) fragment.findPreference("pause_media_in_background");
        boolean before = pause.isChecked();
        // A null value in the settings row counts as unchecked.
        assertEquals(before, Boolean.TRUE.equals(SettingsManager.getInstance().settings.pause_media_in_background));
        click(fragment, "pause_media_in_background");
        assertEquals(!before, pause.isChecked());

        // The keyboard type reaches the row before the screen's listener reads it from there.
        assertFalse(fragment.findPreference("keyboard_languages").isEnabled());
        ((ListPreference) fragment.findPreference("keyboard_type")).setValue("1");
        assertTrue(fragment.findPreference("keyboard_languages").isEnabled());

        store.clearSession();
        DBSettings row = store.findById(DBSettings.class, 1L);
        assertEquals(!before, row.pause_media_in_background);
        assertEquals(Integer.valueOf(1), row.keyboard_type);
        // The saved row has a value for controls_display_timeout.
        assertNotNull(row.controls_display_timeout);
    }

    /**
     * Searches depth first and returns the first EditText found, or null if there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withPasswordProtectionOnAWrongPasswordKeepsTheScreenClosed() {
        DBSettings settings = SettingsManager.getInstance().settings;
        settings.settings_password_protection = true;
        settings.settings_password = "4321";
        // The password is saved to the store so that the check reads it there.
        store.update(settings);

        // Nothing starts before the password is given: clickDrawer returns null and a dialog asks
        // for it.
        assertNull(clickDrawer(1));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        findEditText(ask.getWindow().getDecorView()).setText("0000");
        // A wrong password starts nothing and shows msg_error as a toast.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.msg_error), ShadowToast.getTextOfLatestToast());

        // Each attempt asks again. The right password starts AppSettings.
        assertNull(clickDrawer(1));
        ask = ShadowAlertDialog.getLatestAlertDialog();
        findEditText(ask.getWindow().getDecorView()).setText("4321");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AppSettings.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachSettingsScreenOpens() {
        AppSettings headers = Robolectric.buildActivity(AppSettings.class).setup().get();
        // Only four of the five headers are opened here by fragment name.
        assertEquals(5, headers.getHeaders().size());
        String[] screens = {"ProfilesFragment", "CommonSettingsFragment", "UpdateSettingsFragment", "AboutFragment"};
        for (String screen : screens) {
            Intent intent = new Intent(main, AppSettings.class)
                    .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, "com.telvovia.stbemu.prefs.fragments." + screen)
                    .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
            AppSettings activity = Robolectric.buildActivity(AppSettings.class, intent).setup().get();
            assertEquals(screen, shownFragment(activity).getClass().getSimpleName());
        }
        // The update screen's rows read the update settings row, which now has its defaults.
        assertEquals(Long.valueOf(0L), SettingsManager.getUpdateSettings().last_check_timestamp);
        assertEquals("1:2:3:4:5:6:7", SettingsManager.getUpdateSettings().days_to_install);
    }

    @Test
    public void theFirstStartIsRecordedOnceBothNoticesAreAcknowledged() {
        // A fresh settings row requires the first start.
        assertTrue(FirstStartDialogActivity.isRequired(SettingsManager.getInstance().settings));
        FirstStartDialogActivity dialog = Robolectric.buildActivity(FirstStartDialogActivity.class).setup().get();
        View accept = dialog.findViewById(R.id.first_start_accept_btn);
        // There are two notices. The first accept leaves the dialog open, and the second finishes
        // it and records the first start in row 1.
        accept.performClick();
        assertFalse(dialog.isFinishing());
        accept.performClick();
        assertTrue(dialog.isFinishing());

        store.clearSession();
        assertFalse(FirstStartDialogActivity.isRequired(store.findById(DBSettings.class, 1L)));
    }
}
