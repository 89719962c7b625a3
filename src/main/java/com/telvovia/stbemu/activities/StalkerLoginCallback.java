/*
 * OkHttp callback for the login request. A transport failure, a reply that is not valid JSON, or a
 * reply whose toggle is not true shows an error; a true value closes the login activity. It runs
 * on an OkHttp background thread, so error text goes through showError, which posts to the UI
 * thread.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.stalker.response.wrapper.ToggleHolder;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class StalkerLoginCallback implements Callback {
    final StalkerLoginActivity activity;

    StalkerLoginCallback(final StalkerLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call call, final IOException ex) {
        this.activity.showError("Cannot get response from the server");
    }

    @Override
    public final void onResponse(final Call call, final Response response) throws IOException {
        final ToggleHolder toggleHolder;
        try {
            toggleHolder = this.activity.gson.fromJson(response.body().string(), ToggleHolder.class);
        } catch (final JsonParseException e) {
            this.activity.showError("Login error");
            return;
        }
        if (toggleHolder != null && toggleHolder.value) {
            this.activity.finish();
            return;
        }
        this.activity.showError("Login error");
    }
}
