// Replaces: RxHttp (rxhttp, liujingxing/rxhttp) - the generated RxHttpJsonParam request builder, under its obfuscated name.
package rxhttp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request being built, sent over OkHttp when its Observable is subscribed (on the io
 * scheduler). Obfuscated members:
 * OO088 = add(key, value); OO〇0〇o0oo = setAssemblyEnabled; 〇OO = setOkClient;
 * oOOoOoOo / OOOO0o / 〇8oOo0 / 〇〇80〇8O / 〇〇O88〇o〇8 = setDomainTo{Tts, TweetUrl, StreamUrl, ToolsUrl, BizUrl}IfAbsent;
 * oO8〇 = toObservableString; oOOoo8 / 〇O〇 / 〇O8 = connect / read / write timeout (ms);
 * O88 = toDownloadObservable(path).
 */
public class u3007u30070u3007Oo8_2 {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final String mMethod;
    private String mUrl;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private boolean mAssemblyEnabled = true;
    private OkHttpClient mOkClient;
    private long mConnectTimeout = -1;
    private long mReadTimeout = -1;
    private long mWriteTimeout = -1;

    u3007u30070u3007Oo8_2(String method, String url) {
        mMethod = method;
        mUrl = url;
    }

    public String getUrl() {
        return addDomainIfAbsent(mUrl, readDomain(null));
    }

    public boolean isPost() {
        return "POST".equals(mMethod);
    }

    public boolean has(String key) {
        return mParams.containsKey(key);
    }

    public boolean isAssemblyEnabled() {
        return mAssemblyEnabled;
    }

    // ------------------------------------------------------------ params

    public u3007u30070u3007Oo8_2 add(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    /** add(String, Object) */
    public u3007u30070u3007Oo8_2 OO088(String key, Object value) {
        return add(key, value);
    }

    public u3007u30070u3007Oo8_2 addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public u3007u30070u3007Oo8_2 setAssemblyEnabled(boolean enabled) {
        mAssemblyEnabled = enabled;
        return this;
    }

    /** setAssemblyEnabled(boolean) */
    public u3007u30070u3007Oo8_2 OO〇0〇o0oo(boolean enabled) {
        return setAssemblyEnabled(enabled);
    }

    public u3007u30070u3007Oo8_2 setOkClient(OkHttpClient okClient) {
        mOkClient = okClient;
        return this;
    }

    /** setOkClient(OkHttpClient) */
    public u3007u30070u3007Oo8_2 〇OO(OkHttpClient okClient) {
        return setOkClient(okClient);
    }

    public u3007u30070u3007Oo8_2 connectTimeout(long millis) {
        mConnectTimeout = millis;
        return this;
    }

    /** connectTimeout(long) */
    public u3007u30070u3007Oo8_2 oOOoo8(long millis) {
        return connectTimeout(millis);
    }

    public u3007u30070u3007Oo8_2 readTimeout(long millis) {
        mReadTimeout = millis;
        return this;
    }

    /** readTimeout(long) */
    public u3007u30070u3007Oo8_2 〇O〇(long millis) {
        return readTimeout(millis);
    }

    public u3007u30070u3007Oo8_2 writeTimeout(long millis) {
        mWriteTimeout = millis;
        return this;
    }

    /** writeTimeout(long) */
    public u3007u30070u3007Oo8_2 〇O8(long millis) {
        return writeTimeout(millis);
    }

    // ------------------------------------------------------------ domains

    /** Puts the @Domain(name) field's domain before the url, unless the url is already absolute. */
    public u3007u30070u3007Oo8_2 setDomainIfAbsent(String name) {
        mUrl = addDomainIfAbsent(mUrl, readDomain(name));
        return this;
    }

    public u3007u30070u3007Oo8_2 setDomainToTtsIfAbsent() {
        return setDomainIfAbsent("tts");
    }

    /** setDomainToTtsIfAbsent() */
    public u3007u30070u3007Oo8_2 oOOoOoOo() {
        return setDomainToTtsIfAbsent();
    }

    public u3007u30070u3007Oo8_2 setDomainToTweetUrlIfAbsent() {
        return setDomainIfAbsent("TweetUrl");
    }

    /** setDomainToTweetUrlIfAbsent() */
    public u3007u30070u3007Oo8_2 OOOO0o() {
        return setDomainToTweetUrlIfAbsent();
    }

    public u3007u30070u3007Oo8_2 setDomainToStreamUrlIfAbsent() {
        return setDomainIfAbsent("StreamUrl");
    }

    /** setDomainToStreamUrlIfAbsent() */
    public u3007u30070u3007Oo8_2 〇8oOo0() {
        return setDomainToStreamUrlIfAbsent();
    }

    public u3007u30070u3007Oo8_2 setDomainToToolsUrlIfAbsent() {
        return setDomainIfAbsent("ToolsUrl");
    }

    /** setDomainToToolsUrlIfAbsent() */
    public u3007u30070u3007Oo8_2 〇〇80〇8O() {
        return setDomainToToolsUrlIfAbsent();
    }

    public u3007u30070u3007Oo8_2 setDomainToBizUrlIfAbsent() {
        return setDomainIfAbsent("BizUrl");
    }

    /** setDomainToBizUrlIfAbsent() */
    public u3007u30070u3007Oo8_2 〇〇O88〇o〇8() {
        return setDomainToBizUrlIfAbsent();
    }

    public u3007u30070u3007Oo8_2 setDomainToRemoveWatermarkIfAbsent() {
        return setDomainIfAbsent("RemoveWatermark");
    }

    /** The value of the holder's @Domain(name) field, or of its @DefaultDomain field when name is null. */
    static String readDomain(String name) {
        try {
            // The domain is looked up by reflection on every call, and a missing holder class or
            // field gives null, which leaves the url unchanged. RxHttp's generated builder instead
            // compiles each annotated field's value into its setDomainTo...IfAbsent method.
            Class<?> holder = Class.forName(ou30070o_2.DOMAIN_HOLDER);
            for (Field field : holder.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                boolean match;
                if (name == null) {
                    match = field.isAnnotationPresent(oou3007OO88.u30070u3007oO08_2.class);
                } else {
                    oou3007OO88.o8u30070u3007_2 domain = field.getAnnotation(oou3007OO88.o8u30070u3007_2.class);
                    match = domain != null && name.equals(domain.name());
                }
                if (match) {
                    field.setAccessible(true);
                    Object value = field.get(null);
                    return value != null ? value.toString().trim() : null;
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // no holder: no domain
        }
        return null;
    }

    static String addDomainIfAbsent(String url, String domain) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || domain == null || domain.isEmpty()) {
            return url;
        }
        if (url.startsWith("/")) {
            return domain.endsWith("/") ? domain + url.substring(1) : domain + url;
        }
        return domain.endsWith("/") ? domain + url : domain + "/" + url;
    }

    // ------------------------------------------------------------ sending

    /** Builds the OkHttp request: JSON body for POST, query parameters for GET. */
    public Request buildRequest() {
        if (mAssemblyEnabled && ou30070o_2.sOnParamAssembly != null) {
            ou30070o_2.sOnParamAssembly.accept(this);
        }
        String url = getUrl();
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if ("GET".equals(mMethod)) {
            HttpUrl httpUrl = HttpUrl.get(url);
            if (!mParams.isEmpty()) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, Object> param : mParams.entrySet()) {
                    urlBuilder.addQueryParameter(param.getKey(),
                            param.getValue() != null ? String.valueOf(param.getValue()) : null);
                }
                httpUrl = urlBuilder.build();
            }
            return builder.url(httpUrl).get().build();
        }
        RequestBody body = RequestBody.create(GSON.toJson(mParams), JSON);
        return builder.url(url).method(mMethod, body).build();
    }

    private OkHttpClient client() {
        OkHttpClient client = mOkClient != null ? mOkClient : ou30070o_2.defaultClient();
        if (mConnectTimeout < 0 && mReadTimeout < 0 && mWriteTimeout < 0) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (mConnectTimeout >= 0) {
            builder.connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS);
        }
        if (mReadTimeout >= 0) {
            builder.readTimeout(mReadTimeout, TimeUnit.MILLISECONDS);
        }
        if (mWriteTimeout >= 0) {
            builder.writeTimeout(mWriteTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    /** Sends the request now, on this thread. */
    public Response execute() throws IOException {
        return client().newCall(buildRequest()).execute();
    }

    /** Emits the response body as a string; an HTTP error status fails with an IOException. */
    public Observable<String> toObservableString() {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : "";
                if (!response.isSuccessful()) {
                    // An error status fails here with a plain IOException carrying the code, url
                    // and body. RxHttp throws its HttpStatusCodeException, a subclass of
                    // IOException, so a handler that checks for that type never matches in this
                    // stub.
                    throw new IOException("HTTP " + response.code() + " " + response.request().url() + ": " + text);
                }
                return text;
            }
        }).subscribeOn(Schedulers.io());
    }

    /** toObservableString() */
    public Observable<String> oO8〇() {
        return toObservableString();
    }

    public Observable<String> asString() {
        return toObservableString();
    }

    /** Downloads the response body into destPath and emits destPath. */
    public Observable<String> toDownloadObservable(String destPath) {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // This is also a plain IOException, not RxHttp's HttpStatusCodeException, so
                    // callers can tell the status only from the message text.
                    throw new IOException("HTTP " + response.code() + " " + response.request().url());
                }
                File file = new File(destPath);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                return destPath;
            }
        }).subscribeOn(Schedulers.io());
    }

    /** toDownloadObservable(String) */
    public Observable<String> O88(String destPath) {
        return toDownloadObservable(destPath);
    }

    public Observable<String> asDownload(String destPath) {
        return toDownloadObservable(destPath);
    }
}
