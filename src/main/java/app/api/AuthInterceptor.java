/*
 * Adds an Accept header for JSON and an Authorization header with the stored token to every
 * request, then passes the rebuilt request down the chain. The method and body are copied from the
 * original request, and the chain's stream, codec and connection are handed on unchanged.
 */
package app.api;

import http.Interceptor;
import http.Request;
import http.Response;

import httpchain.ChainImpl;

import java.io.IOException;
import java.util.Objects;

public final class AuthInterceptor implements Interceptor {

    public final String authToken;

    public AuthInterceptor(String token) {
        this.authToken = token;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        String token = authToken;

        ChainImpl chainImpl = (ChainImpl) chain;
        Request request = chainImpl.request;
        Objects.requireNonNull(request);

        // The builder starts from the original request, so the headers are added to the ones it
        // already has.
        Request.Builder builder = new Request.Builder(request);
        builder.headers.add("Accept", "application/json");
        // The token is used as the full header value, with no scheme prefix added here.
        builder.headers.add("Authorization", token);
        builder.method(request.method, request.body);

        return chainImpl.proceed(builder.build(),
            chainImpl.streamAllocation,
            chainImpl.httpCodec,
            chainImpl.connection);
    }
}
