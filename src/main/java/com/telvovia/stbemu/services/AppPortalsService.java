/*
 * Retrofit interface for the portal catalogue. getPortals sends its int as the provider query
 * parameter and getProviders fetches the provider list.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.update.model.ApiResponse;
import com.telvovia.stbemu.portal.model.PortalList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppPortalsService {
    @GET("/api/v1/providers/portals/")
    Call<ApiResponse> getPortals(@Query("provider") int i);

    @GET("/api/v1/providers/list")
    Call<PortalList> getProviders();
}
