package com.renleto.common.network;

import com.renleto.common.Constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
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

    /**
     * Host name to base URL ("http://127.0.0.1:PORT") that requests for that host go to instead.
     * Empty in the app; the run and the tests route the fixed hosts the code names (such as
     * UrlConstants.cosTokenUrl's) to the server stand-in without changing the code's URLs.
     */
    public static final Map<String, String> hostRoutes = new ConcurrentHashMap<>();

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String route = hostRoutes.get(request.url().host());
        if (route == null) return chain.proceed(request);
        HttpUrl target = HttpUrl.get(route);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }).build();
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
