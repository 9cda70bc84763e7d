/*
 * Lazily builds the Retrofit ApiService for BASE_URL, with Gson parsing the bodies and RxJava 2
 * Observables as the call type.
 */
package com.example.yinleme.zhuanzhuandashi.retrofitService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The client of the app's backend. */
public class ApiManage {

    /** The backend's address; the system property api.base.url overrides the default. */
    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8360/");

    private static ApiService api;
    private static String apiUrl;

    public static synchronized ApiService getApi() {
        // Rebuilt whenever the public, mutable BASE_URL differs from the URL used last time;
        // synchronized so two callers never build at once. Retrofit requires the base URL to end
        // in a slash.
        if (api == null || !BASE_URL.equals(apiUrl)) {
            apiUrl = BASE_URL;
            api = new Retrofit.Builder()
                    .baseUrl(apiUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
