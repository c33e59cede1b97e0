/*
 * OkHttp interceptor that encrypts request bodies with AesEncryptor, using the a, c and t values
 * of the URL. Each value comes from OkHttp's query parser or, when that is empty, from the raw
 * text after the first "a=", "c=" or "t=" up to the next &. Unlike DataEncryptInterceptor, every
 * request with a body is encrypted and responses are returned unchanged.
 */
package com.bl.aisphhcz.network.rxhttp;

import com.bl.aisphhcz.utils.StringUtil;

import app.crypto.AesEncryptor;

import java.io.IOException;
import java.nio.charset.Charset;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DataEncryptInterceptorV9 implements Interceptor {
    private static final String TAG = "DataEncryptInterceptorV9";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Logger.log("Url path: " + request.url());

        String cmd = null;
        if (url.split("c=").length > 1) {
            cmd = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmd)) {
                cmd = getQueryParameter(url.split("c=")[1]);
            }
        }

        if (url.split("v=").length > 1 && StringUtil.isEmpty(request.url().queryParameter("v"))) {
            getQueryParameter(url.split("v=")[1]);
        }

        String appId = null;
        // appId stays null when the URL has no "a=", and that null is passed on to AesEncryptor
        // unchanged.
        if (url.split("a=").length > 1) {
            appId = request.url().queryParameter("a");
            if (StringUtil.isEmpty(appId)) {
                appId = getQueryParameter(url.split("a=")[1]);
            }
        }

        String cmdParam = null;
        if (url.split("c=").length > 1) {
            cmdParam = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmdParam)) {
                cmdParam = getQueryParameter(url.split("c=")[1]);
            }
        }

        String timeOffset = null;
        if (url.split("t=").length > 1) {
            timeOffset = request.url().queryParameter("t");
            if (StringUtil.isEmpty(timeOffset)) {
                timeOffset = getQueryParameter(url.split("t=")[1]);
            }
        }
        // Runs for every request, whether or not c was found; a request without a body comes back
        // as the same object.
        Request encryptedRequest = encrypt_9_0(request, appId, cmdParam, timeOffset, cmd, url.split("c=")[0]);
        Logger.log("cmd: " + cmd + "----" + encryptedRequest.url());
        Response response = chain.proceed(encryptedRequest);
        response.body();
        return response;
    }

    /**
     * Reads the body in its content type charset, UTF-8 by default, replaces it with the
     * AesEncryptor output for c, a and t, and rebuilds it as POST with the original media type.
     */
    private Request encrypt_9_0(Request request, String a, String c, String t, String cmd, String url) throws IOException {
        RequestBody body = request.body();
        Request request_encrypt = request;
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);//写入缓冲区
            Charset charset = Charset.forName("UTF-8");
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(charset);
            }
            String str = buffer.readString(charset);//获得原始数据
            Logger.log("encrypt  cmd==" + cmd + " string==" + str);
            str = AesEncryptor.INSTANCE.encrypt(str, c, a, t);
            RequestBody new_body = RequestBody.create(mediaType, str);
            request_encrypt = request.newBuilder().post(new_body).build();
        }
        return request_encrypt;
    }

    public String getQueryParameter(String url) {
        try {
            String[] params = url.split("&");
            return params[0];
        } catch (Exception e) {
            return "";
        }
    }
}
