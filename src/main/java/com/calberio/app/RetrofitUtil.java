package com.calberio.app;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one HttpService. The system property "api.server" (e.g. "http://127.0.0.1:8123")
 * points the app at a server: it becomes the base URL, and an interceptor sends every request
 * there too, the absolute jin10 URLs included, keeping path and query. Unset, the default base URL
 * is used and nothing is rewritten. The service is built once, on the first call.
 */
public class RetrofitUtil {
    private static final String DEFAULT_BASE_URL = "http://localhost/";
    private static HttpService httpService;

    public static synchronized HttpService provideHttpService() {
        String setting = System.getProperty("api.server");
        if (httpService == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (setting != null) {
                HttpUrl target = HttpUrl.get(setting);
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build())
                        .build()));
            }
            httpService = new Retrofit.Builder()
                    .baseUrl(setting != null ? setting + "/" : DEFAULT_BASE_URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return httpService;
    }
}
