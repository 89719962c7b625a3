/*
 * Builds the app-API Retrofit services: each create call makes a new Retrofit over one shared
 * OkHttpClient and one snake_case Gson, aimed at whatever apiBaseUrl holds then.
 */
package com.telvovia.stbemu.injection;

import com.telvovia.stbemu.services.AppPortalsService;
import com.telvovia.stbemu.services.AppUpdateService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    // Not attached to the client.
    private static final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
    /**
     * Shared by every Retrofit built here: a connection may take 15 seconds to open, and each read
     * or write may wait 60 seconds before failing.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Gson gson;

    /**
     * The app API's base URL: the placeholder unless the system property stbemu.app_api.url gives
     * one; the start and the tests set it (or this field) to the app-API stand-in.
     */
    public static String apiBaseUrl = System.getProperty("stbemu.app_api.url", "https://app-api.example");

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java field names to JSON keys, e.g. a field updateUrl is read and written as
        // update_url.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gson = gsonBuilder.create();
    }

    static AppUpdateService createUpdateService() {
        return buildRetrofit().create(AppUpdateService.class);
    }

    static AppPortalsService createPortalsService() {
        return buildRetrofit().create(AppPortalsService.class);
    }

    /**
     * Reads apiBaseUrl on each call, so a change affects only services created afterwards;
     * Retrofit rejects a base URL with a path unless it ends in a slash.
     */
    private static Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();
    }
}
