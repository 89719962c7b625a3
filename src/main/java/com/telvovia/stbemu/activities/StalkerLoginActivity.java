/*
 * Login form for a server. The OK handler builds a do_auth request from the entered login and
 * password and the server URL in the intent. It sends the request asynchronously with OkHttp,
 * using headers decoded from a JSON intent extra. StalkerLoginCallback handles the reply on a
 * background thread, so error text goes through showError, which posts the update to the UI
 * thread. The Gson instance created in onCreate is shared by the request and the callback.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvovia.stbemu.log.Logger;
import com.ok2.store.is.the.best.R;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

public class StalkerLoginActivity extends AppCompatActivity {
  @BindView(R.id.edit_name) EditText mLoginEdit;
  @BindView(R.id.edit_password) EditText mPasswordEdit;
  @BindView(R.id.btn_ok) Button mOkButton;
  @BindView(R.id.btn_cancel) Button mCancelButton;
  @BindView(R.id.error_text) TextView mErrorMessage;
  @BindView(R.id.show_password_checkbox) CheckBox mShowPasswordCheckbox;

  Gson gson;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_stalker_login);
    ButterKnife.bind(this);
    // Touches outside the window do not close it, so a stray tap cannot dismiss the form.
    setFinishOnTouchOutside(false);
    mOkButton.setOnClickListener(StalkerLoginFirstClickListener.create(this));
    mCancelButton.setOnClickListener(StalkerLoginFinishClickListener.create(this));
    mShowPasswordCheckbox.setOnClickListener(StalkerLoginSecondClickListener.create(this));
    gson = new GsonBuilder().create();
  }

  /**
   * Sends the login and password from the form to the server given in the "url" extra; the reply
   * is handled in StalkerLoginCallback.
   */
  static void onLoginClick(StalkerLoginActivity activity) {
    // Clears any earlier error before the new attempt.
    activity.showError("");
    String login = activity.mLoginEdit.getText().toString();
    String password = activity.mPasswordEdit.getText().toString();
    OkHttpClient client = new OkHttpClient.Builder().build();
    URL url;
    try {
      url = new URL(activity.getIntent().getStringExtra("url"));
    } catch (MalformedURLException e) {
      url = null;
      e.printStackTrace();
    }
    if (url == null) {
      activity.showError("Cannot parse server's URL");
    } else {
      // Rebuilds the address from protocol, host, port and path, dropping any query in the extra.
      // A missing port (-1) becomes the protocol default, for example 80 for http. Login and
      // password are URL-encoded, so a b&c is sent as a+b%26c.
      String requestUrl = String.format(Locale.US, "%1$s://%2$s:%3$d%4$s?type=stb&action=do_auth&login=%5$s&password=%6$s&JsHttpRequest=1-xml&",
          url.getProtocol(), url.getHost(), url.getPort() > 0 ? url.getPort() : url.getDefaultPort(),
          url.getPath(), encodeQueryValue(login), encodeQueryValue(password));
      String headers = activity.getIntent().getStringExtra("headers");
      // Headers are parsed by Gson from the JSON in the "headers" extra. enqueue returns
      // immediately, and the callback runs later.
      client.newCall(new Request.Builder().url(requestUrl).headers(activity.gson.fromJson(headers, Headers.class)).build())
          .enqueue(new StalkerLoginCallback(activity));
    }
  }

  /**
   * Falls back to the raw value if UTF-8 is unsupported. The Java platform requires UTF-8, so
   * encoding normally succeeds.
   */
  private static String encodeQueryValue(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return value;
    }
  }

  /**
   * When checked, the password is shown as plain text; when unchecked, it is masked again.
   */
  static void togglePasswordVisibility(StalkerLoginActivity activity) {
    activity.mPasswordEdit.setInputType(activity.mShowPasswordCheckbox.isChecked()
        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }

  static void setErrorText(StalkerLoginActivity activity, String errorText) {
    activity.mErrorMessage.setText(errorText);
  }

  final void showError(String errorText) {
    runOnUiThread(StalkerLoginLoginRunnable.create(this, errorText));
  }

  static final Logger LOG = Logger.forClass(StalkerLoginActivity.class);
}
