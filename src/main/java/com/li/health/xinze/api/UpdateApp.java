/*
 * Builds a Retrofit instance and declares a Retrofit interface for a GET request to /v2.aspx that
 * sends an ops query parameter and reports through a callback.
 */
package com.li.health.xinze.api;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class UpdateApp {
    static final String ENDPOINT = "http://ip.taobao.com/service";
    static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://app.update-host.example/")
            .build();

    public interface UpdateService {
        @GET("/v2.aspx")
        void updateApp(@Query("ops") String ops , Callback<String> callback);
    }


}
