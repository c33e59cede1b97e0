/*
 * OkHttp interceptor for calls whose URL carries a c value: the request body is replaced by
 * Base64DES.encrypt2 output before sending, and a successful response body goes back through
 * Base64DES.decrypt2. The c value is handed to both calls, and the URL text before the first "c="
 * chooses how the response is decoded. A URL without "c=" passes through unchanged in both
 * directions.
 */
package com.bl.aisphhcz.network.rxhttp;

import com.bl.aisphhcz.utils.Base64DES;
import com.bl.aisphhcz.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataEncryptInterceptor implements Interceptor {
    private static final String TAG = "DataEncryptInterceptor";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Logger.log("Url path: " + request.url());

        String cmd = null;
        // OkHttp's parser is tried first; if it yields nothing, the raw text after the first "c="
        // up to the next & is used. For ...?c=login&x=1 both give "login".
        if (url.split("c=").length > 1) {
            cmd = request.url().queryParameter("c");
            if (StringUtil.isEmpty(cmd)) {
                cmd = getQueryParameter(url.split("c=")[1]);
            }
        }
        Logger.log("cmd: " + cmd);
        Request encryptedRequest=request;
        // Encryption is skipped for URLs starting with the fixed prefix checked here, while the
        // response decoding below still runs for them.
        if(cmd!=null&&!url.startsWith("http://203.0.113.10:8080 ")) {
            encryptedRequest = encrypt(request, cmd, url.split("c=")[0]);
        }
        Response response = chain.proceed(encryptedRequest);

        if(cmd!=null) {
            response = decrypt(response, cmd, url.split("c=")[0]);
        }
        response.body();
        return response;
    }

    private Response decrypt(Response response,String cmd,String url) throws IOException {
        Response response_decrypt = response;
        // Only 2xx responses are rewritten; any other response is returned to the caller exactly
        // as received.
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            BufferedSource bodySource = body.source();
            // Buffers the entire body, then reads a clone, so reading the text does not drain the
            // original source.
            bodySource.request(Long.MAX_VALUE);
            Buffer bufferClone = bodySource.buffer().clone();
            Charset defaultCharset = Charset.defaultCharset();
            MediaType contentType = body.contentType();
            Charset charset = defaultCharset;
            if (contentType != null) {
                charset = contentType.charset(defaultCharset);
            }
            String rawStr=bufferClone.readString(charset);
            String decryptStr=rawStr;
            Logger.log("decrypt  cmd11=="+cmd+"    decryptStr=="+decryptStr);
            if(cmd!=null){
                // Branch order matters: a URL containing baseUrl never reaches the tweetUrl,
                // ttsUrl or streamUrl checks, and a URL matching none keeps the raw text.
                if(url.contains(RxHttpUtils.baseUrl)){
                    decryptStr=Base64DES.decrypt2(decryptStr, cmd);
                } else if(url.contains(RxHttpUtils.tweetUrl)||url.contains(RxHttpUtils.ttsUrl)){
                    try {
                        JSONObject jsonObject = new JSONObject(decryptStr);
                        // getString throws when code is missing, so such a reply fails the whole
                        // call as an IOException.
                        jsonObject.getString("code");
                        String data = jsonObject.getString("data");
                        if(!url.startsWith("http://203.0.113.10:8080 ")){
                            data = Base64DES.decrypt2(data, cmd);
                        }
                        // Data starting with { or [ is re-inserted as a nested object or array so
                        // callers parse structured JSON; other non-empty text goes in as a string,
                        // and empty data leaves the original field.
                        if(StringUtil.isNotEmpty(data)&&data.startsWith("{")) {
                            jsonObject.put("data",new JSONObject(data));
                        }else if(StringUtil.isNotEmpty(data)&&data.startsWith("[")) {
                            jsonObject.put("data",new JSONArray(data));
                        }else if(StringUtil.isNotEmpty(data)) {
                            jsonObject.put("data",data);
                        }
                        decryptStr = jsonObject.toString();
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                }else if(url.contains(RxHttpUtils.streamUrl)){
                    decryptStr=Base64DES.decrypt2(decryptStr, cmd);
                }
            }
            Logger.log("cmd22=="+cmd+"  decryptStr=="+decryptStr);

            // fall back to the undecrypted body when decryption yields nothing
            ResponseBody decryptBody = null;
            if (decryptStr != null) {
                decryptBody = ResponseBody.create(contentType, decryptStr);
            } else {
                decryptBody = ResponseBody.create(contentType, rawStr);
            }
            response_decrypt = response.newBuilder().body(decryptBody).build();
        }
        return response_decrypt;
    }
    /**
     * Only requests with a body are rewritten; the body is read in its content type charset, UTF-8
     * by default, and sent with the same media type. Because post is used, the rebuilt request
     * always has the POST method.
     */
    private Request encrypt(Request request,String cmd,String url) throws IOException {
        RequestBody body = request.body();
        Request request_encrypt = request;
        if (body != null) {
            Buffer buffer=new Buffer();
            body.writeTo(buffer);//写入缓冲区
            Charset charset= Charset.forName("UTF-8");
            MediaType mediaType=body.contentType();
            if(mediaType!=null){
                charset=mediaType.charset(charset);
            }
            String str=buffer.readString(charset);//获得原始数据
            Logger.log("encrypt  cmd=="+cmd+" string=="+str);
            str=Base64DES.encrypt2(str, cmd);
            Logger.log("encrypt  encryptStr=="+str);
            RequestBody new_body = RequestBody.create(mediaType, str);
            request_encrypt = request.newBuilder().post(new_body).build();
        }
        return request_encrypt;
    }

    /**
     * Returns the text before the first &, or the whole string when there is none; "login&x=1"
     * gives "login". A null argument makes split throw, and the catch turns that into an empty
     * string.
     */
    public String getQueryParameter(String url) {
        try {
            String[] params = url.split("&");
            return params[0];
        } catch (Exception e) {
            return "";
        }
    }
}
