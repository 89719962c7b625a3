package com.telvovia.stbemu.gui.activities.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ok2.store.is.the.best.R;

/**
 * The screen of SaveRestoreSettingsActivity: it holds SaveSettingsFragment and
 * RestoreSettingsFragment (declared in its layout, so their views exist once it is inflated) and
 * keeps their buttons in {@link #views}, which the activity enables or disables by the storage
 * permission.
 */
public class SettingsFragment extends Fragment {

    /** The buttons of the two fragments; set when the view is created. */
    public Views views = new Views();

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        // Until onCreateView runs both buttons are null, so the activity must not enable or
        // disable them earlier.
        views.saveButton = (Button) v.findViewById(R.id.btn_save_settings);
        // findViewById returns null if the inflated hierarchy holds no view with this id.
        views.restoreButton = (Button) v.findViewById(R.id.btn_restore_settings);
        return v;
    }

    /**
     * The save and restore buttons.
     */
    public static final class Views {
        public Button saveButton;
        public Button restoreButton;
    }
}
