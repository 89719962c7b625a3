/*
 * Retrofit interface that posts usage statistics as a form-encoded body. It sends seven fields,
 * one int and six strings, under short field names.
 */
package com.telvovia.stbemu.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsService {
    @FormUrlEncoded
    @POST("/api/v1/app_users/send-statistics")
    Call<ResponseBody> sendStatistics(@Field("uid") String str, @Field("f") String str2, @Field("pu") String str3, @Field("av") int i, @Field("mac") String str4, @Field("c") String str5, @Field("p") String str6);
}
