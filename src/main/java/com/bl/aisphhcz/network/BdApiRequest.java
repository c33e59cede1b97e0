/*
 * Calls text review, keyword extraction, news summary, image review and token endpoints under
 * RxHttpUtils.aipUrl. The token methods fetch an access_token, and the other methods take it as a
 * query parameter, so callers must get a token first and pass it in. requestCheckText runs on the
 * calling thread through HttpUtil.post. Every other method starts its own Thread with a new
 * OkHttpClient and calls back on that thread. Results are raw response bodies, except that the
 * token methods pass only the access_token field; any exception gives onFailed with an empty
 * message.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.HttpUtil;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BdApiRequest {


    Context mContext ;

    public BdApiRequest(Context context){
        mContext = context;

    }


    /**
     * Blocks the calling thread until HttpUtil.post returns, and the listener is invoked on that
     * same thread.
     */
    public void requestCheckText( final String access_token, String txt_param,final BizCallBackListener listener){
        //文本审核
        try {
            String url = RxHttpUtils.aipUrl + "/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token="+access_token;
            // The text is URL-encoded as UTF-8 into a form field, so "a b&c" becomes text=a+b%26c
            // and an ampersand in the text cannot split the form.
            String param = "text="+URLEncoder.encode(txt_param,"utf-8");
            String result = HttpUtil.post(url,access_token,param );
            listener.onSuccess(result);
        }catch(Exception e){
            // The empty message means callers cannot tell an encoding failure from a network
            // failure.
            listener.onFailed("");
            e.printStackTrace();
        }

    }

    public void requestExtractWord( final String access_token, String txt_content,final BizCallBackListener listener){

        new Thread(new Runnable() {
            @Override
            public void run() {

                //关键词提取
                String url = RxHttpUtils.aipUrl + "/rpc/2.0/nlp/v1/txt_keywords_extraction?access_token="+access_token;
                HashMap<String, Object> params = new HashMap<>();
                // The text is wrapped in a one-element array and num is fixed at 20, giving a body
                // such as {"num":20,"text":["..."]}.
                params.put("text", new String[]{txt_content});
                params.put("num", 20);
                String json = new Gson().toJson(params);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                Request request = new Request.Builder()
                        .url(url)
                        .header("Content-Type","application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    Response response = new OkHttpClient()
                            .newCall(request)
                            .execute();
                    String Content_Type = response.header("Content-Type");
                    // The body is read fully before the response is closed; the listener receives
                    // it unparsed.
                    String result = response.body().string();
                    response.close();
                    listener.onSuccess(result);
                } catch (Exception e) {
                    // A network error or a null body both end here with an empty message.
                    listener.onFailed("");
                    e.printStackTrace();
                }

            }
        }).start();


    }


    /**
     * image is concatenated into the form body without URL encoding, so the caller must pass an
     * already form-encoded value; a raw '+' would be read as a space.
     */
    public void requestImgCensor( final String access_token, final String image,final BizCallBackListener listener){

        new Thread(new Runnable() {
            @Override
            public void run() {
                //图片审核
                String url = RxHttpUtils.aipUrl + "/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token="+access_token;
                // imgType is always 0, and the token travels in the URL rather than the body.
                RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image="+image+"&imgType=0");
                Request request = new Request.Builder()
                        .url(url)
                        .method("POST",  body)
                        .addHeader("Content-Type","application/x-www-form-urlencoded")
                        .addHeader("Accept","application/json")
                        .build();
                try {
                    Response response = new OkHttpClient()
                            .newCall(request)
                            .execute();
                    String result = response.body().string();
                    response.close();
                    listener.onSuccess(result);
                } catch (Exception e) {
                    listener.onFailed("");
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * Same flow as requestToken but with the image credential pair in the URL; onSuccess receives
     * only the token string.
     */
    public void requestImgToken(final BizCallBackListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取 access_token
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");
                // Uses the client_credentials grant, with the credentials carried in the query
                // string and an empty JSON body.
                Request request = new Request.Builder()
                        .url(RxHttpUtils.aipUrl + "/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_IMG_API_KEY&client_secret=YOUR_IMG_SECRET_KEY")
                        .header("Content-Type","application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    Response response = new OkHttpClient()
                            .newCall(request)
                            .execute();
                    String Content_Type = response.header("Content-Type");
                    String result = response.body().string();
                    response.close();
                    // A non-JSON reply throws and goes to onFailed; valid JSON without
                    // access_token makes getString return null, so onSuccess(null) is possible.
                    JSONObject jsonObject = JSON.parseObject(result);
                    String access_token = jsonObject.getString("access_token");
                    listener.onSuccess(access_token);
                } catch (Exception e) {
                    listener.onFailed("");
                    e.printStackTrace();
                }
            }
        }).start();



    }

    /**
     * Fetches a token with the second credential pair; the flow matches requestImgToken step for
     * step.
     */
    public void requestToken(final BizCallBackListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取 access_token
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");
                Request request = new Request.Builder()
                        .url(RxHttpUtils.aipUrl + "/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
                        .header("Content-Type","application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    Response response = new OkHttpClient()
                            .newCall(request)
                            .execute();
                    String Content_Type = response.header("Content-Type");
                    String result = response.body().string();
                    response.close();
                    JSONObject jsonObject = JSON.parseObject(result);
                    String access_token = jsonObject.getString("access_token");
                    listener.onSuccess(access_token);
                } catch (Exception e) {
                    listener.onFailed("");
                    e.printStackTrace();
                }
            }
        }).start();



    }

    /**
     * Asks for a news summary with the charset given in the query and a JSON body of content plus
     * max_summary_len fixed at 400.
     */
    public void requestSummary( final String access_token, String content,final BizCallBackListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                //新闻摘要
                String url = RxHttpUtils.aipUrl + "/rpc/2.0/nlp/v1/news_summary?access_token="+access_token+"&charset=UTF-8";
                Map<String, Object> map =new HashMap<String, Object>();
                map.put("content",content);
                map.put("max_summary_len",400);
                // A new Gson per call serializes the map, so a null content is dropped from the
                // JSON rather than sent as null.
                String params  = (new Gson()).toJson(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
                Request request = new Request.Builder()
                        .url(url)
                        .header("Content-Type","application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    Response response = new OkHttpClient()
                            .newCall(request)
                            .execute();
                    String Content_Type = response.header("Content-Type");
                    String result = response.body().string();
                    response.close();
                    listener.onSuccess(result);
                } catch (Exception e) {
                    listener.onFailed("");
                    e.printStackTrace();
                }

            }
        }).start();


    }

}
