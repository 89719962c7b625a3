/*
 * Shows the list of app updates in a fragment backed by UpdatesAdapter. An item click opens that
 * update, and the checkbox switches whether ignored updates are listed. A true EXTRA_CHECK_NOW on
 * the launching intent starts an update check as soon as the view is built. The activity shows no
 * options menu.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.appbrain.AppBrain;
import com.telvovia.stbemu.updates.adapter.UpdatesAdapter;
import com.ok2.store.is.the.best.R;

import timber.log.Timber;

public class UpdatesInfoActivity extends AppCompatActivity {
  /**
   * Boolean extra: check the app API for updates when the list opens (the drawer's "check
   * updates").
   */
  public static final String EXTRA_CHECK_NOW = "check_now";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_updates_info);

    // On recreation the fragment manager restores the fragment, so it is added only the first
    // time.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().
          add(R.id.updates_container, new UpdateListFragment()).commit();
    }
    AppBrain.init(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false means no options menu is shown.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  public static final class UpdateListFragment extends Fragment {
    ListView updateList;
    CheckBox showIgnoredCheckBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_updates_info_main, container, false);

      // Items can take focus while the list itself cannot, so D-pad focus lands on controls inside
      // the rows.
      updateList = (ListView) rootView.findViewById(R.id.update_list);
      updateList.setItemsCanFocus(true);
      updateList.setFocusable(false);
      updateList.setFocusableInTouchMode(false);
      updateList.setClickable(false);

      UpdatesAdapter adapter = new UpdatesAdapter(getContext());

      updateList.setAdapter(adapter);
      // Clickability is turned back on after setup, so item clicks reach the listener.
      updateList.setClickable(true);
      updateList.setOnItemClickListener(UpdatesInfoItemClickListener.create(adapter));
      showIgnoredCheckBox = (CheckBox) rootView.findViewById(R.id.show_ignored_updates_checkBox);
      showIgnoredCheckBox.setOnCheckedChangeListener(UpdatesInfoCheckedChangeListener.create(adapter));
      // Reads the extra from the host activity's intent; when it is absent, no check starts.
      if (getActivity().getIntent().getBooleanExtra(EXTRA_CHECK_NOW, false)) {
        adapter.checkForUpdates();
      }
      return rootView;
    }

    /**
     * Logs the clicked item, then lets the adapter open the update at that position.
     */
    static void onUpdateItemClick(UpdatesAdapter adapter, int position) {
      Timber.d("update item clicked " + adapter.getItem(position));
      adapter.openUpdate(position);
    }

    static void onShowIgnoredChanged(UpdatesAdapter adapter, boolean checked) {
      adapter.setShowIgnored(checked);
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
    }
  }
}
