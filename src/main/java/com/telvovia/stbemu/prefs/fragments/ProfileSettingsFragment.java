package com.telvovia.stbemu.prefs.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.player.api.MediaSource;
import com.telvovia.stbemu.player.api.SourceProvider;
import com.telvovia.stbemu.plugin.api.DeviceProfileProvider;
import com.telvovia.stbemu.plugin.api.FirmwareDescriptor;
import com.telvovia.stbemu.prefs.EntityPreferences;
import com.telvovia.stbemu.security.DeviceUtils;
import com.telvovia.stbemu.security.RootChecker;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.tvhelper.HelperRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * One profile's settings: portal, device (model, firmware, MAC and ids), player, user agent,
 * proxy and timeshift. The rows are the profile row's columns (its preferences are named
 * "profile_ID", see EntityPreferences), so a change is saved at once; "use this profile" makes it
 * the current one. The profile id comes in the arguments (ARG_PROFILE_ID).
 */
public class ProfileSettingsFragment extends PreferenceFragment implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  public static final String ARG_PROFILE_ID = "profile_id";

  private static final String[] SUMMARY_KEYS = {"name", "portal_url", "stb_model", "firmware", "mac_address",
      "serial_number", "device_id", "device_id2", "device_signature", "display_resolution", "language", "timezone",
      "ntp_server", "media_player", "udpxy_url", "custom_user_agent", "proxy_host", "proxy_port"};

  SettingsManager settingsManager;

  MediaSource mediaSource;

  EntityStore entityStore;

  Long profileId;

  /** The folder rows shown under timeshift_path while a folder is being chosen. */
  private final List<Preference> folderRows = new ArrayList<>();

  public ProfileSettingsFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ComponentHolder.component.inject(this);

    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey(ARG_PROFILE_ID)) {
      // The id is read only when the key is present, because getLong gives 0 for a missing key.
      profileId = arguments.getLong(ARG_PROFILE_ID);
    } else {
      // Without an id the current profile is shown.
      profileId = settingsManager.currentProfile.getId();
    }
    Timber.d("Profile settings for %d", profileId);

    // This must come before addPreferencesFromResource so the rows read and write this profile's
    // preferences file and not the default one.
    getPreferenceManager().setSharedPreferencesName(EntityPreferences.PROFILE_PREFIX + profileId);
    addPreferencesFromResource(R.xml.profile_settings_fragment);

    // The lists are filled before updateSummaries so list rows can show their entry instead of the
    // raw value.
    fillModels();
    fillFirmwares();
    fillPlayers();
    fillTimezones();

    findPreference("select_profile").setOnPreferenceClickListener(preference -> {
      confirmSelect();
      return true;
    });
    findPreference("stb_model").setOnPreferenceChangeListener(SettingsChangeListener.create(this));
    findPreference("firmware").setOnPreferenceChangeListener(SettingsChangeListener.create(this));
    findPreference("portal_url").setOnPreferenceChangeListener(PreferenceValueChangeListener.create(this));
    findPreference("media_player").setOnPreferenceChangeListener(PreferenceValueChangeListener.create(this));
    findPreference("check_root").setOnPreferenceClickListener(RootPermissionClickListener.create(this));
    findPreference("timeshift_path").setOnPreferenceClickListener(preference -> {
      showFolder(startFolder());
      return true;
    });

    updateSummaries();
  }

  final Profile getProfile() {
    return entityStore.findById(Profile.class, profileId);
  }

  /** The models of the device providers (tvhelper.HelperRegistry), by id. */
  private void fillModels() {
    ListPreference preference = (ListPreference) findPreference("stb_model");
    List<String> entries = new ArrayList<>();
    List<String> values = new ArrayList<>();
    try {
      for (DeviceProfileProvider helper : HelperRegistry.getHelpers()) {
        values.add(helper.getId());
        entries.add(helper.getDisplayName());
      }
    } catch (RuntimeException | LinkageError e) {
      Timber.w(e);
    }
    preference.setEntries(entries.toArray(new String[0]));
    preference.setEntryValues(values.toArray(new String[0]));
  }

  /** The firmwares of the profile's model (the default model when it has none). */
  final void fillFirmwares() {
    ListPreference preference = (ListPreference) findPreference("firmware");
    List<String> entries = new ArrayList<>();
    List<String> values = new ArrayList<>();
    try {
      Profile profile = getProfile();
      DeviceProfileProvider model = HelperRegistry.getDefaultHelper();
      for (DeviceProfileProvider helper : HelperRegistry.getHelpers()) {
        // The last helper whose id matches wins. With no match, or no profile, the default model
        // stays.
        if (profile != null && helper.getId().equals(profile.stb_model)) {
          model = helper;
        }
      }
      for (Map.Entry<String, FirmwareDescriptor> firmware : model.getFirmwares().entrySet()) {
        values.add(firmware.getKey());
        entries.add(firmware.getValue().getId());
      }
    } catch (RuntimeException | LinkageError e) {
      Timber.w(e);
    }
    preference.setEntries(entries.toArray(new String[0]));
    preference.setEntryValues(values.toArray(new String[0]));
  }

  /** The media source's players, when there is one; else the ids of the resource array. */
  private void fillPlayers() {
    // With no players, the list declared in the resource stays as it is.
    if (mediaSource == null || mediaSource.getPlayers() == null || mediaSource.getPlayers().isEmpty()) {
      return;
    }
    ListPreference preference = (ListPreference) findPreference("media_player");
    List<String> entries = new ArrayList<>();
    List<String> values = new ArrayList<>();
    for (Map.Entry<String, SourceProvider> player : mediaSource.getPlayers().entrySet()) {
      values.add(player.getKey());
      entries.add(player.getValue().getName());
    }
    preference.setEntries(entries.toArray(new String[0]));
    preference.setEntryValues(values.toArray(new String[0]));
  }

  private void fillTimezones() {
    ListPreference preference = (ListPreference) findPreference("timezone");
    String[] ids = TimeZone.getAvailableIDs();
    // The ids are sorted so the list reads in order. Each id is both its label and its value.
    Arrays.sort(ids);
    preference.setEntries(ids);
    preference.setEntryValues(ids);
  }

  /** Shows each row's value (a list row its entry) under its title; passwords are not shown. */
  final void updateSummaries() {
    for (String key : SUMMARY_KEYS) {
      Preference preference = findPreference(key);
      if (preference instanceof ListPreference) {
        CharSequence entry = ((ListPreference) preference).getEntry();
        // A saved value that is not among the entries has no entry, so the raw value is shown
        // instead.
        preference.setSummary(entry != null ? entry : ((ListPreference) preference).getValue());
      } else if (preference instanceof EditTextPreference) {
        preference.setSummary(((EditTextPreference) preference).getText());
      }
    }
    Profile profile = getProfile();
    // The timeshift path and the select row summary are set only while the profile row exists.
    if (profile != null) {
      findPreference("timeshift_path").setSummary(profile.timeshift_path);
      // The profiles are compared by id, not by object.
      boolean current = settingsManager.currentProfile != null
          && profileId.equals(settingsManager.currentProfile.getId());
      findPreference("select_profile").setSummary(current
          ? R.string.pref_select_profile_summary_current : R.string.pref_select_profile_summary);
    }
  }

  private void confirmSelect() {
    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.pref_select_profile)
        .setMessage(R.string.select_profile_message)
        .setPositiveButton(android.R.string.ok, ActionClickListener.create(this))
        .setNegativeButton(android.R.string.cancel, DialogDismissListener.getInstance())
        .create()
        .show();
  }

  /**
   * Makes this profile the current one (the main screen opens its portal when it is shown again).
   */
  static void selectProfile(ProfileSettingsFragment fragment) {
    // SettingsManager.selectProfile reloads the settings, so currentProfile is already this
    // profile when the summaries are refreshed below.
    fragment.settingsManager.selectProfile(fragment.profileId);
    Timber.d("Profile %d selected", fragment.profileId);
    DeviceUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.profile_selected_message));
    DeviceUtils.notifySettingsChanged(fragment.getActivity());
    fragment.updateSummaries();
  }

  static void dismissDialog(DialogInterface dialog) {
    dialog.dismiss();
  }

  /**
   * Tells whether root access is available; the click is handled.
   */
  static boolean onRootPermissionClick(ProfileSettingsFragment fragment) {
    DeviceUtils.showMessage(fragment.getActivity(), fragment.getString(RootChecker.isDeviceRooted()
        ? R.string.root_available_message : R.string.root_no_available_message));
    return true;
  }

  /**
   * The model and firmware rows take any value of their lists; the firmware list follows the
   * model in onSharedPreferenceChanged.
   */
  static boolean onSettingsChange() {
    return true;
  }

  /**
   * The portal and player rows take any value; the main screen reads them when it is shown again.
   */
  static boolean onPreferenceValueChange() {
    return true;
  }

  private File startFolder() {
    Profile profile = getProfile();
    // A saved path that is no longer a folder falls back to app-specific external storage, or to
    // internal files when there is none.
    if (profile != null && profile.timeshift_path != null && new File(profile.timeshift_path).isDirectory()) {
      return new File(profile.timeshift_path);
    }
    Context context = getActivity();
    File external = context.getExternalFilesDir(null);
    return external != null ? external : context.getFilesDir();
  }

  /**
   * Lists the folder under the timeshift path row: "use this folder", its parent and its
   * subfolders.
   */
  final void showFolder(File folder) {
    // Earlier rows are removed first, so moving between folders never stacks lists.
    clearFolderRows();
    PreferenceGroup group = (PreferenceGroup) findPreference("timeshift_category");
    Preference target = findPreference("timeshift_path");
    Context context = getActivity();

    Preference use = new Preference(context);
    // These rows are not persistent, so they never write keys into the profile's preferences.
    use.setPersistent(false);
    use.setTitle(getString(R.string.pref_folder_use, folder.getAbsolutePath()));
    use.setOnPreferenceClickListener(FilePreferenceClickListener.create(this, folder, target));
    addFolderRow(group, use);

    File parent = folder.getParentFile();
    // There is no parent row at the filesystem root, or when the parent can't be read.
    if (parent != null && parent.canRead()) {
      Preference up = new Preference(context);
      up.setPersistent(false);
      up.setTitle(R.string.pref_folder_parent);
      up.setSummary(parent.getAbsolutePath());
      up.setOnPreferenceClickListener(FilePreferenceAltClickListener.create(this, parent, target));
      addFolderRow(group, up);
    }

    // listFiles gives null when the folder can't be read. Then only the use and parent rows
    // appear.
    File[] children = folder.listFiles(File::isDirectory);
    if (children != null) {
      // File compares by path, so subfolders are listed in path order.
      Arrays.sort(children);
      for (File child : children) {
        Preference row = new Preference(context);
        row.setPersistent(false);
        row.setTitle(child.getName() + "/");
        row.setOnPreferenceClickListener(FilePreferenceAltClickListener.create(this, child, target));
        addFolderRow(group, row);
      }
    }
  }

  private void addFolderRow(PreferenceGroup group, Preference row) {
    folderRows.add(row);
    group.addPreference(row);
  }

  private void clearFolderRows() {
    PreferenceGroup group = (PreferenceGroup) findPreference("timeshift_category");
    for (Preference row : folderRows) {
      group.removePreference(row);
    }
    folderRows.clear();
  }

  /**
   * Chooses the folder as the timeshift path of the profile and closes the folder list.
   */
  static boolean chooseTimeshiftFolder(ProfileSettingsFragment fragment, File folder, Preference target) {
    fragment.getPreferenceManager().getSharedPreferences().edit()
        .putString("timeshift_path", folder.getAbsolutePath()).apply();
    target.setSummary(folder.getAbsolutePath());
    fragment.clearFolderRows();
    return true;
  }

  /**
   * Opens the folder in the folder list.
   */
  static boolean openFolder(ProfileSettingsFragment fragment, File folder, Preference target) {
    fragment.showFolder(folder);
    return true;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    Timber.d("Profile %d: %s changed", profileId, key);
    if ("stb_model".equals(key)) {
      fillFirmwares();
      // A firmware of another model, or none, gives way to the model's first firmware.
      ListPreference firmware = (ListPreference) findPreference("firmware");
      CharSequence[] firmwares = firmware.getEntryValues();
      // findIndexOfValue gives -1 for a null value, so an unset firmware is replaced too. With an
      // empty list the value becomes null.
      if (firmware.findIndexOfValue(firmware.getValue()) < 0) {
        // setValue saves the value, which calls this listener again with key "firmware". That
        // second pass only refreshes the summaries.
        firmware.setValue(firmwares.length > 0 ? firmwares[0].toString() : null);
      }
    }
    updateSummaries();
    DeviceUtils.notifySettingsChanged(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    // The listener is registered only while the screen is resumed, so changes made while it is
    // paused don't refresh this screen.
    getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onPause() {
    getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    super.onPause();
  }
}
