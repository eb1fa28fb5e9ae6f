/*
 * Adds an Accept header for JSON and an Authorization header with the stored token to every
 * request, then passes the rebuilt request down the chain. The method and body are copied from the
 * original request, and the chain's stream, codec and connection are handed on unchanged.
 */
package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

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

        Request request = chain.request();
        Objects.requireNonNull(request);

        // The builder starts from the original request, so the headers are added to the ones it
        // already has.
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Accept", "application/json");
        // The token is used as the full header value, with no scheme prefix added here.
        builder.addHeader("Authorization", token);
        builder.method(request.method(), request.body());

        return chain.proceed(builder.build());
    }
}
