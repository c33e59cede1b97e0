/*
 * Builds OkHttp requests signed for the API gateway. createRawRequest copies the key, secret,
 * method, URL, headers and body into an ApiRequest and signs it with a Signer for the configured
 * algorithm. buildOkHttpRequest then turns the URL, the signed request's headers and the same body
 * text into an okhttp3 Request. createStreamRequest reads a stream into text first and then takes
 * the same path.
 */
package com.cloud.apigateway.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Map;

import com.cloud.sdk.http.HttpMethodName;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder extends OkHttpSignedRequest {
    private static final String CHARSET_UTF8 = "UTF-8";
    private static final String METHOD_OPTIONS = "OPTIONS";

    public OkHttpRequestBuilder(String appKey, String appSecret) {
        super(appKey, appSecret);
    }

    public OkHttpRequestBuilder(String appKey, String appSecret, String signAlgorithm) {
        super(appKey, appSecret, signAlgorithm);
    }

    private static Request
    buildOkHttpRequest(String url, Map<String, String> headers, String bodyContent,
                       HttpMethodName httpMethod) throws Exception {
        // A null body becomes empty text, so getBytes cannot fail on null and body-carrying
        // methods still get a zero-length body.
        bodyContent = bodyContent == null ? "" : bodyContent;
        RequestBody requestBody = RequestBody.create(MediaType.parse(""),
                bodyContent.getBytes(CHARSET_UTF8));
        Request okHttpBuilder;
        // POST, PUT, PATCH and DELETE carry the body. GET and HEAD send none and OPTIONS passes a
        // null body, so the body built above is ignored for those three.
        if (httpMethod == HttpMethodName.POST) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();
        } else if (httpMethod == HttpMethodName.PUT) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .put(requestBody)
                    .build();
        } else if(httpMethod == HttpMethodName.PATCH) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .patch(requestBody)
                    .build();
      } else if (httpMethod == HttpMethodName.DELETE) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .delete(requestBody)
                    .build();
        } else if (httpMethod == HttpMethodName.GET) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
        } else if (httpMethod == HttpMethodName.HEAD) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .head()
                    .build();
        } else if (httpMethod == HttpMethodName.OPTIONS) {
            okHttpBuilder = new Request.Builder()
                    .url(url)
                    .method(METHOD_OPTIONS, null)
                    .build();
        }
        else {
            // Any other value, including a null method, throws before any header is added.
            throw new UnknownHttpMethodException("Unknown HTTP method name: " + httpMethod);
        }
        // Each header is added by rebuilding the request; addHeader appends rather than replaces,
        // and a null map throws a NullPointerException.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            okHttpBuilder = okHttpBuilder.newBuilder().addHeader(entry.getKey(), entry.getValue()).build();
        }
        return okHttpBuilder;
    }

    @Override
    public Request
    createRawRequest(String path, Map<String, String> headers, String bodyContent, HttpMethodName method)
            throws Exception {
        ApiRequest req = new ApiRequest();
        req.setKey(appKey);
        req.setSecret(appSecret);
        req.setMethod(method.name());
        // The same path is the signed URL and the URL sent, so the signature covers the URL the
        // request actually uses.
        req.setUrl(path);
        // A null headers map throws here, before anything is signed.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            req.addHeader(entry.getKey(), entry.getValue());
        }
        req.setBody(bodyContent);
        // A new Signer is made on every call with this instance's algorithm.
        new com.cloud.sdk.auth.signer.Signer(signAlgorithm).sign(req);
        // The headers are taken from the signed ApiRequest rather than the caller's map, so
        // whatever signing set there is sent. The body passed is the same text that was signed.
        return buildOkHttpRequest(path, req.getHeaders(), bodyContent, method);
    }

    public Request
    createStreamRequest(String path, Map<String, String> headers, InputStream instream, Long contentLength,
                        HttpMethodName method) throws Exception {
        // The whole stream is read into memory in 1024-byte chunks until read returns -1, then
        // decoded as UTF-8 for signing. The signer takes the body only as text and the same text
        // is sent as UTF-8, so bytes that are not valid UTF-8 throw here rather than being
        // replaced, which would sign and send other bytes than were read.
        ByteArrayOutputStream bops = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = instream.read(buffer)) != -1) {
            bops.write(buffer, 0, len);
        }
        return createRawRequest(path, headers,
                Charset.forName(CHARSET_UTF8).newDecoder().decode(ByteBuffer.wrap(bops.toByteArray())).toString(), method);
    }
}
