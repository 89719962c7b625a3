/*
 * Retrofit interface for update traffic. checkUpdates and getNews send the version number and
 * flavor, together with either platform and hash or a language, and getUpdateUrl looks up a
 * download location by hash.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.update.model.UpdateResponse;
import com.telvovia.stbemu.update.model.VersionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppUpdateService {
    @GET("/api/v1/updates/check")
    Call<UpdateResponse> checkUpdates(@Query("ver") int i, @Query("flavor") String str, @Query("platform") String str2, @Query("hash") String str3);

    @GET("/api/v1/updates/get-news")
    Call<UpdateResponse> getNews(@Query("ver") int i, @Query("flavor") String str, @Query("lang") String str2);

    @GET("/api/v1/updates/get-update-url")
    Call<VersionResponse> getUpdateUrl(@Query("hash") String str);
}
