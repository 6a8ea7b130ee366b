package com.Lannevan.rentcentric.Network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the new API ("<base>api/") and the old one ("<base>"); the base URL is the system
 * property rentcentric.api.url. Once token is set it goes with every request as a Bearer header.
 */
public class RetrofitFactory {

    public static String token;

    /**
     * One client shared by every Retrofit built here, so all share its connection pool and the
     * token interceptor.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // Read on each request, so a token set or cleared after build() still takes
                // effect; header() replaces any Authorization already set.
                if (token != null) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static Retrofit build() {
        return create(baseUrl() + "api/");
    }

    public static Retrofit oldAPI() {
        return create(baseUrl());
    }

    private static String baseUrl() {
        // Retrofit rejects a base URL without a trailing slash, so the property must end with "/";
        // "api/" keeps that for the new API.
        return System.getProperty("rentcentric.api.url", "http://localhost:8080/");
    }

    private static Retrofit create(String url) {
        // Callbacks run on the main thread, where the screens touch their views.
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
    }
}
