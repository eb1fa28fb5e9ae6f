/*
 * Adds an Accept header for JSON to every request and proceeds with the rebuilt request. The
 * original method and body are kept, and the chain's stream, codec and connection are passed on
 * unchanged.
 */
package app.api;

import http.Interceptor;
import http.Request;
import http.Response;

import httpchain.ChainImpl;

import java.io.IOException;
import java.util.Objects;

public final class JsonHeaderInterceptor implements Interceptor {

    /**
     * Holds no state, so this one instance can be shared by every client.
     */
    public static final JsonHeaderInterceptor INSTANCE = new JsonHeaderInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        ChainImpl chainImpl = (ChainImpl) chain;
        Request request = chainImpl.request;
        Objects.requireNonNull(request);

        Request.Builder builder = new Request.Builder(request);
        builder.headers.add("Accept", "application/json");
        builder.method(request.method, request.body);

        return chainImpl.proceed(builder.build(),
            chainImpl.streamAllocation,
            chainImpl.httpCodec,
            chainImpl.connection);
    }
}
