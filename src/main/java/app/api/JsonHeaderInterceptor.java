/*
 * Adds an Accept header for JSON to every request and proceeds with the rebuilt request. The
 * original method and body are kept, and the chain's stream, codec and connection are passed on
 * unchanged.
 */
package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

public final class JsonHeaderInterceptor implements Interceptor {

    /**
     * Holds no state, so this one instance can be shared by every client.
     */
    public static final JsonHeaderInterceptor INSTANCE = new JsonHeaderInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Objects.requireNonNull(request);

        Request.Builder builder = request.newBuilder();
        builder.addHeader("Accept", "application/json");
        builder.method(request.method(), request.body());

        return chain.proceed(builder.build());
    }
}
