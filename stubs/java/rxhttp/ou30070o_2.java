// Replaces: RxHttp (rxhttp, liujingxing/rxhttp) - the generated RxHttp entry class, under its obfuscated name.
package rxhttp;

import okhttp3.OkHttpClient;

/**
 * The RxHttp entry: OOO8o(url) = postJson(url), 〇8OO〇OOo(url) = get(url). Urls may hold
 * String.format arguments.
 * The domains come from the static String fields annotated @DefaultDomain / @Domain(name) in the
 * class named by DOMAIN_HOLDER (read when a request is made, so later changes count); that class's
 * static getDefaultOkHttpClient(), if it has one, gives the client unless init() set one.
 */
public class ou30070o_2 {

    /** The class whose annotated static fields hold the domains. */
    public static String DOMAIN_HOLDER = "com.bl.aisphhcz.network.rxhttp.RxHttpUtils";

    private static volatile OkHttpClient sOkClient;

    protected ou30070o_2() {
    }

    /** Sets the client every request uses unless it sets its own (RxHttpPlugins.init). */
    public static void init(OkHttpClient okHttpClient) {
        sOkClient = okHttpClient;
    }

    /** Adds the params every request carries unless it turned assembly off (RxHttpPlugins.setOnParamAssembly). */
    static volatile java.util.function.Consumer<u3007u30070u3007Oo8_2> sOnParamAssembly;

    public static void setOnParamAssembly(java.util.function.Consumer<u3007u30070u3007Oo8_2> onParamAssembly) {
        sOnParamAssembly = onParamAssembly;
    }

    static OkHttpClient defaultClient() {
        OkHttpClient client = sOkClient;
        if (client != null) {
            return client;
        }
        synchronized (ou30070o_2.class) {
            if (sOkClient == null) {
                OkHttpClient found = null;
                try {
                    Object value = Class.forName(DOMAIN_HOLDER).getMethod("getDefaultOkHttpClient").invoke(null);
                    if (value instanceof OkHttpClient) {
                        found = (OkHttpClient) value;
                    }
                } catch (ReflectiveOperationException | LinkageError e) {
                    // no holder client: a plain one
                }
                sOkClient = found != null ? found : new OkHttpClient();
            }
            return sOkClient;
        }
    }

    /** postJson(url): a POST whose added params go out as one JSON object. */
    public static u3007u30070u3007Oo8_2 postJson(String url, Object... formatArgs) {
        return new u3007u30070u3007Oo8_2("POST", format(url, formatArgs));
    }

    /** postJson(String, Object...) */
    public static u3007u30070u3007Oo8_2 OOO8o(String url, Object... formatArgs) {
        return postJson(url, formatArgs);
    }

    /** get(url): a GET whose added params go out as query parameters. */
    public static u3007u30070u3007Oo8_2 get(String url, Object... formatArgs) {
        // get() returns the same builder type as postJson() here, so only the method string tells
        // them apart. RxHttp's get() gives a separate no-body builder.
        return new u3007u30070u3007Oo8_2("GET", format(url, formatArgs));
    }

    /** get(String, Object...) */
    public static u3007u30070u3007Oo8_2 〇8OO〇OOo(String url, Object... formatArgs) {
        return get(url, formatArgs);
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }
}
