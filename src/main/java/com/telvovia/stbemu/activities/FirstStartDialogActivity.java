package com.telvovia.stbemu.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.ok2.store.is.the.best.R;
import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.DBSettings;
import com.telvovia.stbemu.security.SettingsManager;

import timber.log.Timber;

/**
 * The first-run notices, one after the other: the app is a beta (acknowledge the risks), and it
 * brings no TV content of its own (acknowledge that a provider's portal is needed). Only after the
 * second is the first start recorded in the settings (DBSettings.firstStart = false); closing
 * earlier shows the notices again on the next start.
 */
public class FirstStartDialogActivity extends AppCompatActivity {

    SettingsManager settingsManager;

    private TextView titleView;
    private TextView messageView;
    private Button acceptButton;

    /**
     * True while the first start has not been acknowledged (a new settings row has firstStart set).
     */
    public static boolean isRequired(DBSettings settings) {
        // A missing value counts as not acknowledged. With no settings at all the notices are
        // never required.
        return settings != null && (settings.firstStart == null || settings.firstStart);
    }

    /**
     * Shows the notices over the activity when the first start was not acknowledged yet; returns
     * whether it did.
     */
    public static boolean showIfRequired(Activity activity) {
        SettingsManager settingsManager = SettingsManager.getInstance();
        // Before the settings are loaded nothing is shown and false is returned.
        if (settingsManager == null || !isRequired(settingsManager.settings)) {
            return false;
        }
        activity.startActivity(new Intent(activity, FirstStartDialogActivity.class));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.component.inject(this);
        setContentView(R.layout.activity_first_start_dialog);
        // Touching outside must not close it, so only the buttons end the notices.
        setFinishOnTouchOutside(false);

        titleView = findViewById(R.id.first_start_title);
        messageView = findViewById(R.id.first_start_message);
        acceptButton = findViewById(R.id.first_start_accept_btn);
        Button closeButton = findViewById(R.id.first_start_close_btn);
        closeButton.setOnClickListener(FirstStartDialogFinishClickListener.create(this));

        titleView.setText(R.string.first_start_beta_title);
        messageView.setText(R.string.first_start_beta_message);
        // The one accept button serves both notices, and its listener is swapped at each step.
        acceptButton.setOnClickListener(FirstStartDialogFirstClickListener.create(this));
    }

    /**
     * First notice acknowledged: the second one (no content) is shown.
     */
    final void acknowledgeBetaRisks() {
        Timber.d("Beta risks acknowledged");
        titleView.setText(R.string.first_start_no_content_title);
        messageView.setText(R.string.first_start_no_content_message);
        // From here a tap on accept goes to acknowledgeAbsenceOfContent instead of coming back
        // here.
        acceptButton.setOnClickListener(FirstStartDialogSecondClickListener.create(this));
    }

    /**
     * Second notice acknowledged: the first start is recorded and the dialog closes.
     */
    final void acknowledgeAbsenceOfContent() {
        Timber.d("Absence of content acknowledged");
        DBSettings settings = settingsManager.settings;
        // The shared settings object is changed as well as the stored row, so isRequired sees
        // false at once.
        settings.firstStart = false;
        ComponentHolder.component.getSettings().update(settings);
        setResult(RESULT_OK);
        finish();
    }
}
