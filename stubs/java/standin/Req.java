package standin;

/*
 * Replaces: part of the app's own backend (stand-in, see BackendServer). One request as the app
 * sends it: c / v / a / t read from the URL the way DataEncryptInterceptorV9 reads them, the body
 * decrypted with CatDecryptor's key and IV when it is AES text (or with the c value as DES key when
 * it is DES text), then base / cmd / param taken from
 * the JSON object or the form fields.
 */

import com.bl.aisphhcz.utils.CatDecryptor;
import com.bl.aisphhcz.utils.DESEncrypter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Req {
    public String url;
    public String path;
    public String c;
    public String v;
    public String a;
    public String t;
    /** The body as received. */
    public String rawBody;
    /** The body after decryption (same as rawBody when it was not encrypted). */
    public String plainBody;
    public boolean wasEncrypted;
    public JsonObject base = new JsonObject();
    public String cmd;
    public JsonElement param;

    static Req parse(String url, String path, String body) {
        Req r = new Req();
        r.url = url;
        r.path = path;
        r.c = urlValue(url, "c");
        r.v = urlValue(url, "v");
        r.a = urlValue(url, "a");
        r.t = urlValue(url, "t");
        r.rawBody = body;
        r.plainBody = body;
        String decrypted = decrypt(body, r.c, r.a, r.t);
        if (decrypted != null) {
            r.plainBody = decrypted;
            r.wasEncrypted = true;
        }
        r.readFields(r.plainBody);
        return r;
    }

    /** As DataEncryptInterceptorV9: the text after the first "name=" up to the next "&". */
    static String urlValue(String url, String name) {
        String[] parts = url.split(name + "=");
        if (parts.length > 1) {
            String value = parts[1].split("&")[0];
            int q = value.indexOf('?');
            return q >= 0 ? value.substring(0, q) : value;
        }
        return null;
    }

    private void readFields(String body) {
        String s = body == null ? "" : body.trim();
        JsonObject root = null;
        if (s.startsWith("{")) {
            JsonElement e = BackendServer.parseValue(s);
            if (e.isJsonObject()) {
                root = e.getAsJsonObject();
            }
        } else if (s.contains("=")) {
            root = new JsonObject();
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = formDecode(pair.substring(0, eq));
                String value = formDecode(pair.substring(eq + 1));
                root.add(key, BackendServer.parseValue(value));
            }
        }
        if (root == null) {
            root = new JsonObject();
        }
        if (root.has("base") && root.get("base").isJsonObject()) {
            base = root.getAsJsonObject("base");
        }
        cmd = BackendServer.str(root, "cmd", null);
        param = root.has("param") ? root.get("param") : new JsonObject();
        if (param.isJsonPrimitive()) {
            JsonElement parsed = BackendServer.parseValue(param.getAsString());
            if (parsed.isJsonObject() || parsed.isJsonArray()) {
                param = parsed;
            }
        }
    }

    private static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The param as an object ({} when it is a string or missing). */
    public JsonObject paramObj() {
        return BackendServer.objOf(param);
    }

    /**
     * Decrypts AES/CBC text made by app.crypto.AesEncryptor. The body may carry a time value one
     * second off the URL's (StreamRequest reads the clock twice), so t-1 and t+1 are tried too.
     */
    static String decrypt(String body, String c, String a, String t) {
        if (body == null || c == null) {
            return null;
        }
        String s = body.trim();
        if (s.isEmpty() || s.startsWith("{") || !s.matches("[A-Za-z0-9+/=\\r\\n_-]+")) {
            return null;
        }
        byte[] cipherBytes;
        try {
            cipherBytes = Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (cipherBytes.length == 0 || cipherBytes.length % 8 != 0) {
            return null;
        }
        if (cipherBytes.length % 16 != 0) {
            return decryptDes(cipherBytes, c);
        }
        List<String> times = new ArrayList<>();
        times.add(t);
        try {
            long tl = Long.parseLong(t);
            times.add(String.valueOf(tl - 1));
            times.add(String.valueOf(tl + 1));
        } catch (Exception ignored) {
        }
        List<String> apps = new ArrayList<>();
        apps.add(a);
        if (!"andaiscmj".equals(a)) {
            apps.add("andaiscmj");
        }
        for (String app : apps) {
            for (String time : times) {
                try {
                    String key = CatDecryptor.generateKey(c, app, time);
                    String iv = CatDecryptor.generateIV(c, app, time);
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                            new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
                    String plain = new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
                    String p = plain.trim();
                    if (p.startsWith("{") || p.contains("=")) {
                        return plain;
                    }
                } catch (Exception ignored) {
                    // wrong key: try the next one
                }
            }
        }
        return decryptDes(cipherBytes, c);
    }

    /**
     * DES text made by Base64DES.encrypt2 with the URL's c as the key, as DataEncryptInterceptor
     * (RxHttpUtils.getDefaultOkHttpClient) and ChatRequest send it.
     */
    static String decryptDes(byte[] cipherBytes, String c) {
        try {
            String plain = new String(DESEncrypter.desDecrypt(cipherBytes, c.getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8);
            String p = plain.trim();
            return p.startsWith("{") || p.contains("=") ? plain : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Encrypts as app.crypto.AesEncryptor does (used by the tests of the stand-in itself). */
    public static String encrypt(String plain, String c, String a, String t) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(CatDecryptor.generateKey(c, a, t).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(CatDecryptor.generateIV(c, a, t).getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** The text the user typed, from the usual param keys. */
    public String promptText() {
        JsonObject p = paramObj();
        for (String k : new String[]{"content", "text", "prompt", "screenPrompt", "question", "title", "linkurl", "inputStr", "scriptContent"}) {
            String v = BackendServer.str(p, k, "");
            if (!v.isEmpty()) {
                return v;
            }
        }
        if (p.has("synthRequest") && p.get("synthRequest").isJsonObject()) { // a video task: the text it voices
            return BackendServer.str(p.getAsJsonObject("synthRequest"), "text", "");
        }
        if (param != null && param.isJsonPrimitive()) {
            return param.getAsString();
        }
        return "";
    }

    public String deviceId() {
        return BackendServer.str(base, "deviceid", "0");
    }

    public String userId() {
        return BackendServer.str(base, "userid", "0");
    }
}
