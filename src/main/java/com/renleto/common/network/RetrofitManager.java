package com.renleto.common.network;

import com.renleto.common.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit {@link ApiService} on {@code Constants.host}. The host is a var (tests and
 * the run point it at a local server), so the service is built again when the host has changed
 * since the last build. Callers reach the service as {@code apiService}, {@code getApiService()}
 * or {@code apiService()}.
 */
public class RetrofitManager {
    private static RetrofitManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private String builtFor;
    private ApiService apiService;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public synchronized ApiService getApiService() {
        String host = Constants.INSTANCE.getHost();
        if (apiService == null || !host.equals(builtFor)) {
            // Retrofit needs a base URL ending in "/".
            String baseUrl = host.endsWith("/") ? host : host + "/";
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            builtFor = host;
        }
        return apiService;
    }

    public ApiService apiService() {
        return getApiService();
    }
}
