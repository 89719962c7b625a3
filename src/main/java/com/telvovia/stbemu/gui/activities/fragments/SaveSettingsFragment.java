package com.telvovia.stbemu.gui.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.a.b.d_2;
import com.google.a.g_2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telvovia.stbemu.database.DBPortalData;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.database.RemoteControl;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.gui.activities.ProfilesContainer;
import com.telvovia.stbemu.gui.activities.RemoteControlContainer;
import com.telvovia.stbemu.gui.activities.RemoteControlsContainer;
import com.telvovia.stbemu.gui.activities.SettingsContainer;
import com.telvovia.stbemu.storage.EntityStore;
import com.telvovia.stbemu.zip.ZipWriter;
import com.ok2.store.is.the.best.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import timber.log.Timber;

/**
 * Fragment holding the single button that writes a zip backup of settings, profiles and remote
 * controls.
 */
public final class SaveSettingsFragment extends Fragment {

    protected EntityStore mDataManager;

    public SaveSettingsFragment() {
        // Injection runs in the constructor, so mDataManager is set before any lifecycle callback
        // or click can reach writeBackupFile.
        ComponentHolder.component.inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_save_settings, container, false);

        Button saveButton = (Button) v.findViewById(R.id.btn_save_settings);
        // The listener keeps this fragment and calls writeBackupFile on it when the button is
        // clicked.
        saveButton.setOnClickListener(SaveSettingsClickListener.create(this));

        saveButton.setClickable(true);
        // Focus goes to the button so a remote or D-pad can press it straight away.
        saveButton.requestFocus();
        return v;
    }

    /**
     * This event fires 1st, before creation of fragment or any views
     * The onAttach method is called when the Fragment instance is associated with an Activity.
     * This does not mean the Activity is fully initialized.
     * @param context the context involved.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * This event is called when the Fragment is no longer connected to the Activity
     * Any references saved in onAttach should be nulled out here to prevent memory leaks.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Write backup file.
     * @param filename full path to backup file.
     * @return <code>true</code> if succeed, <code>false</code> otherwise.
     */
    boolean writeBackupFile(final String filename) {
        // One key per archive entry; each key becomes "<key>.json", and the map gives no fixed
        // order of entries.
        final Map<String, JsonElement> jsonList = new HashMap<>();

        // gson that only serializes exposed fields
        final g_2 gsonBuilder = new g_2();
        // Setting e on the excluder limits output to exposed fields, as the comment above says;
        // the builder is given the changed excluder before gson is built.
        final d_2 excluder = gsonBuilder.a.a();
        excluder.e = true;
        gsonBuilder.a = excluder;
        final Gson gson = gsonBuilder.a();

        final SettingsContainer settings = new SettingsContainer();
        // Settings are read as the single row with id 1; if that row is absent, settings stays
        // null.
        settings.settings = mDataManager.findById(DBSettings.class, Long.valueOf(1));

        JsonObject metaData = buildMetadata();

        settings.metadata = metaData;
        // The cast to JsonObject holds only if the container serializes to a JSON object.
        JsonElement settingsTree = (JsonObject) gson.toJsonTree(settings);

        jsonList.put("settings", settingsTree);
        jsonList.put("profiles", buildProfilesJson(gson));
        jsonList.put("remote_controls", buildRemoteControlsJson(gson));

        Timber.d("JSON: %s", jsonList.toString());

        boolean closed = true;
        final ZipWriter writer = new ZipWriter(filename);
        try {
            // The stream is opened here, inside the try, so the finally block still closes the
            // writer if opening fails.
            writer.zipStream = new ZipOutputStream(
                    new BufferedOutputStream(new FileOutputStream(writer.fileName)));
            for (Map.Entry<String, JsonElement> entry : jsonList.entrySet()) {
                JsonElement obj = jsonList.get(entry.getKey());

                try {
                    // A failed entry is logged and the method returns false.
                    writer.addEntry(
                            entry.getKey() + ".json",
                            new ByteArrayInputStream(obj.toString().getBytes())
                    );
                } catch (IOException e) {
                    Timber.w(e);
                    return false;
                }
            }
        } catch (IOException e) {
            Timber.w(e);
            // A failure to open the file counts as failure; a close error in finally is
            // logged and also makes the result false.
            return false;
        } finally {
            try {
                writer.close();
            } catch (IOException e) {
                Timber.w(e);
                closed = false;
            }
        }

        return closed;
    }

    /**
     * Build json metadata
     * @return return metadata
     */
    private static JsonObject buildMetadata() {
        JsonObject metaData = new JsonObject();
        metaData.add("app_flavor", new JsonPrimitive("brand.example"));
        // The version is stored as a number, not as a string.
        metaData.add("app_version", new JsonPrimitive(Integer.valueOf(10100602)));
        return metaData;
    }

    /**
     * Build list of profiles json tree
     * @param gson json generator.
     * @return json tree.
     */
    @SuppressWarnings("unchecked")
    private JsonObject buildProfilesJson(final Gson gson) {
        final ProfilesContainer profilesContainer = new ProfilesContainer();
        profilesContainer.profiles = mDataManager.listAll(Profile.class);

        for (Profile profile : profilesContainer.profiles) {
            try {
                // Portal data is queried per profile by ProfileId; a profile whose query throws
                // IllegalArgumentException keeps its previous list and is still exported.
                profile.dbPortalDataList =
                        ((org.a.a.d.h) mDataManager.observeAll(DBPortalData.class).b())
                                .a(DBPortalDataDao.Properties.profileId.a(profile.id))
                                .a()
                                .c();
            } catch (IllegalArgumentException e) {
                Timber.w(e);
            }
        }

        JsonObject metaData = buildMetadata();
        profilesContainer.metadata = metaData;

        return (JsonObject) gson.toJsonTree(profilesContainer);
    }

    /**
     * Build list of remote controls json tree
     * @param gson json generator.
     * @return json tree.
     */
    @SuppressWarnings("unchecked")
    private JsonObject buildRemoteControlsJson(final Gson gson) {
        final RemoteControlsContainer remoteControlsContainer = new RemoteControlsContainer();
        remoteControlsContainer.remoteControls = new ArrayList<>();

        JsonObject metaData = buildMetadata();
        remoteControlsContainer.metadata = metaData;

        // Only the name and keys of each remote control are copied into the export containers.
        for(RemoteControl remoteControl : mDataManager.listAll(RemoteControl.class)) {
            RemoteControlContainer remoteControlContainer = new RemoteControlContainer();

            remoteControlContainer.name = remoteControl.name;
            remoteControlContainer.keys = remoteControl.getDbKeys();

            remoteControlsContainer.remoteControls.add(remoteControlContainer);
        }

        JsonElement tree = gson.toJsonTree(remoteControlsContainer);
        return (JsonObject) tree;
    }
}
