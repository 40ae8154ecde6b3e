/*
 * Builds and caches the two Retrofit clients that every request in the app goes through. Each
 * getter creates its client on first call and returns the same instance afterwards. The two
 * clients differ only in the path appended to the service root: TypingMaster/ for most endpoints
 * and MST_AppVersions/ for version lookups.
 */
package com.garvonor.Api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Both stay null until the matching getter first runs, and are then reused for every later
     * call.
     */
    private static Retrofit retrofit = null, retrofitContact = null;

    public static Retrofit getClient() {
        if (retrofit == null) {


            // Connect, read and write each get 30 seconds. After that, the call fails and reaches
            // the caller's onFailure, typically as a SocketTimeoutException.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = builder.build();

            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(System.getProperty("typing.service.url", "https://Api.typing-service.example/Api/") + "TypingMaster/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getClientContact() {
        if (retrofitContact == null) {


            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = builder.build();

            retrofitContact = new Retrofit.Builder()
                    .baseUrl(System.getProperty("typing.service.url", "https://Api.typing-service.example/Api/") + "MST_AppVersions/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitContact;
    }


}
