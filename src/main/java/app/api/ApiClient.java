/*
 * Builds one shared Retrofit instance on first use. Its HTTP client has read and connect timeouts
 * and the JSON header interceptor, and the instance gets a call adapter factory and a JSON
 * converter factory. Later calls return the same instance.
 */
package app.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    public static Retrofit retrofit;

    public static Retrofit getRetrofit(String baseUrl) {
        // Only the first call's baseUrl is used, because later calls return the cached instance
        // whatever URL they pass.
        if (retrofit == null) {
            retrofit = build(baseUrl, JsonHeaderInterceptor.INSTANCE);
        }

        return retrofit;
    }

    /**
     * Builds a new instance whose client has the given interceptor. The system property
     * api.base.url, when set, stands in for baseUrl.
     */
    public static Retrofit build(String baseUrl, Interceptor interceptor) {
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = defaultClient.newBuilder();
        // The read timeout is given 10 seconds and the connect timeout 5.
        clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(5L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = clientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", baseUrl));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofitBuilder.build();
    }
}
