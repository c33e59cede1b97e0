/*
 * OkHttp interceptor that copies every entry of its headers map onto each outgoing request before
 * passing it down the chain.
 */
package com.bl.aisphhcz.network.rxhttp;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {

    private Map<String, String> headers;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // With a null or empty map the request is rebuilt unchanged; addHeader appends, so an
        // existing header of the same name is kept alongside the new value.
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(builder.build());
    }
}
