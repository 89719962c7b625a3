/*
 * Builds the about screen as a preference fragment that skips the preference list and instead
 * returns a fixed layout inflated from a resource.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;

/**
 * A simple fragment that shows an info about this app.
 *
 */
public class AboutFragment extends PreferenceFragment {

  public AboutFragment() {
    // Required empty public constructor
  }

  @SuppressLint("SetTextI18n")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The view is inflated without attaching it to the container, because the fragment framework
    // adds the returned view itself and attaching it here as well would add it twice.
    View rootView = inflater.inflate(R.layout.about_app_layout, container, false);
    TextView extraDescription = rootView.findViewById(R.id.about_app_extra_description);

    String text = extraDescription.getText().toString();
    extraDescription.setText(text);

    if ("shop.example".equals("vendor-two")) {
      rootView.findViewById(R.id.special_thanks_grid).setVisibility(View.GONE);
    }

    return rootView;
  }
}
