/*
 * Builds one shared Retrofit instance on first use. Its HTTP client has read and connect timeouts
 * and the JSON header interceptor, and the instance gets a call adapter factory and a JSON
 * converter factory. Later calls return the same instance.
 */
package app.api;

import http.HttpClient;

import java.util.concurrent.TimeUnit;

import rest.Retrofit;

import httputil.Timeouts;

import converter.JsonConverterFactory;

import calladapter.CallAdapterFactories;

public class ApiClient {

    public static Retrofit retrofit;

    public static Retrofit getRetrofit(String baseUrl) {
        // Only the first call's baseUrl is used, because later calls return the cached instance
        // whatever URL they pass.
        if (retrofit == null) {
            HttpClient defaultClient = new HttpClient();
            HttpClient.Builder clientBuilder = new HttpClient.Builder(defaultClient);
            // The read timeout is given 10 seconds and the connect timeout 5.
            clientBuilder.readTimeout = Timeouts.get("timeout", 10L, TimeUnit.SECONDS);
            clientBuilder.connectTimeout = Timeouts.get("timeout", 5L, TimeUnit.SECONDS);
            clientBuilder.interceptors.add(JsonHeaderInterceptor.INSTANCE);
            HttpClient httpClient = new HttpClient(clientBuilder);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client = httpClient;
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.callAdapterFactories.add(CallAdapterFactories.create());
            JsonConverterFactory converterFactory = new JsonConverterFactory(null, false);
            retrofitBuilder.converterFactories.add(converterFactory);

            retrofit = retrofitBuilder.build();
        }

        return retrofit;
    }
}
