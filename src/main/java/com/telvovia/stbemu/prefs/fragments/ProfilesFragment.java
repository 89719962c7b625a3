/*
 * Shows the stored profiles in a list, with a button for adding one. The layout's list gets a
 * ProfileListAdapter, and the add button passes its clicks to the hosting settings activity. On
 * every resume the adapter reloads its profiles, so the list reflects edits made on other screens.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.prefs.profiles.ProfileListAdapter;
import com.telvovia.stbemu.storage.EntityStore;
import com.ok2.store.is.the.best.R;

/**
 * A simple fragment that shows available profiles and add new profiles.
 *
 */
public class ProfilesFragment extends PreferenceFragment implements
    SharedPreferences.OnSharedPreferenceChangeListener {

  private static final String TAG = ProfilesFragment.class.getName();

  EntityStore profileStore;

  public ProfilesFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here rather than in the constructor, so profileStore stays null until
    // onCreate runs.
    ComponentHolder.component.inject(this);
    Log.i("args", "Arguments: " + getArguments());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.profiles_list_layout, container, false);

    Button addBtn = rootView.findViewById(R.id.btn_add_profile);
    // The listener calls the activity's addProfile, so this fragment must be hosted by
    // AppSettings.
    addBtn.setOnClickListener(com.telvovia.stbemu.prefs.fragments.AddProfileClickListener.create(this));

    ProfileListAdapter profilesListAdapter = new ProfileListAdapter(getActivity());
    ListView listView = rootView.findViewById(R.id.stb_profile_list);
    listView.setAdapter(profilesListAdapter);
    // Lets rows hold focusable children, so focus can move into the controls inside a row instead
    // of stopping at the row itself.
    listView.setItemsCanFocus(true);

    return rootView;
  }

  /**
   * Lists the profiles again, as one may have been added or renamed on its own screen meanwhile.
   */
  @Override
  public void onResume() {
    super.onResume();
    // getView is null before onCreateView and after the view is destroyed. The instanceof check
    // also skips the reload if the list holds a different adapter.
    ListView listView = getView() != null ? (ListView) getView().findViewById(R.id.stb_profile_list) : null;
    if (listView != null && listView.getAdapter() instanceof ProfileListAdapter) {
      ((ProfileListAdapter) listView.getAdapter()).loadProfiles();
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Every key change is forwarded to the activity as a settings change.
    com.telvovia.stbemu.security.DeviceUtils.notifySettingsChanged(getActivity());
  }
}
