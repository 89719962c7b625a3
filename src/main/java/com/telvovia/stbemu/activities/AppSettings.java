package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.Button;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.prefs.EntityPreferences;
import com.telvovia.stbemu.prefs.fragments.CommonSettingsFragment;
import com.telvovia.stbemu.prefs.fragments.ProfileSettingsFragment;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

/**
 * The settings screen: a PreferenceActivity whose headers open the prefs.fragments screens
 * (profiles, common settings, updates, about). Opened with ":android:show_fragment" it shows that
 * one screen; openProfileSettings opens one profile's settings. The screens' preferences are the
 * database rows themselves (EntityPreferences), so every change is saved in the store at once.
 */
public class AppSettings extends PreferenceActivity {

    SettingsManager settingsManager;

    private final Map<String, SharedPreferences> entityPreferences = new HashMap<>();

    /**
     * Opens the settings of the profile with this id, as a screen of its own.
     */
    public static void openProfileSettings(Context context, Long profileId) {
        Intent intent = new Intent(context, AppSettings.class);
        Bundle arguments = new Bundle();
        arguments.putLong(ProfileSettingsFragment.ARG_PROFILE_ID, profileId);
        intent.putExtra(EXTRA_SHOW_FRAGMENT, ProfileSettingsFragment.class.getName());
        intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, arguments);
        intent.putExtra(EXTRA_SHOW_FRAGMENT_TITLE, R.string.profile_settings_title);
        intent.putExtra(EXTRA_SHOW_FRAGMENT_SHORT_TITLE, R.string.profile_settings_title);
        // Without headers only this profile's screen shows. hasHeaders() is then false, so
        // onCreate adds no close button.
        intent.putExtra(EXTRA_NO_HEADERS, true);
        // Starting an activity from a context that is not an Activity needs a new task, otherwise
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The same as openProfileSettings; the profile list opens a profile with it.
     */
    public static void start(Context context, Long profileId) {
        openProfileSettings(context, profileId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which builds the screens. While settingsManager is null,
        // getSharedPreferences hands out plain preference files instead of the database rows.
        ComponentHolder.component.inject(this);
        super.onCreate(savedInstanceState);
        if (hasHeaders()) {
            Button closeButton = new Button(this);
            closeButton.setText(R.string.btn_close);
            closeButton.setOnClickListener(FinishClickListener.create(this));
            setListFooter(closeButton);
        }
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.settings_headers, target);
    }

    /**
     * Only the settings screens of prefs.fragments may be shown here.
     */
    @Override
    protected boolean isValidFragment(String fragmentName) {
        // The trailing dot limits the match to that package itself, so a class in a package whose
        // name only begins the same way is refused. A refused name stops the activity from showing
        // it.
        return fragmentName != null
                && fragmentName.startsWith(CommonSettingsFragment.class.getPackage().getName() + ".");
    }

    /**
     * Adds a new, empty profile and opens its settings.
     */
    public void addProfile() {
        EntityStore store = ComponentHolder.component.getSettings();
        Profile profile = new Profile();
        profile.uuid = UUID.randomUUID().toString();
        // Numbered by the count of stored profiles plus one: with two profiles the new one gets 3.
        // After a deletion the number can repeat an existing name.
        profile.name = getString(R.string.new_profile_name, store.listAll(Profile.class).size() + 1);
        profile.markCreatedByUser();
        profile.use_http_proxy = false;
        profile.media_player_per_channel = false;
        profile.media_player = "exo";
        // The settings screen is opened with the id the store gives the new row.
        Long id = store.insert(profile);
        Timber.d("Profile %d added", id);
        openProfileSettings(this, id);
    }

    /**
     * The settings screens' preferences: the settings row, the update settings row and the
     * profiles (EntityPreferences.forName); any other name is a plain preferences file.
     */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Null until onCreate's injection, so before that every name is a plain file.
        if (settingsManager != null) {
            SharedPreferences prefs = entityPreferences.get(name);
            if (prefs == null) {
                prefs = EntityPreferences.forName(this, name, ComponentHolder.component.getSettings());
                // Only found rows are cached, so each such name keeps one preferences object for
                // the activity's life. A name that forName does not know is looked up again on
                // every call.
                if (prefs != null) {
                    entityPreferences.put(name, prefs);
                }
            }
            if (prefs != null) {
                return prefs;
            }
        }
        return super.getSharedPreferences(name, mode);
    }
}
