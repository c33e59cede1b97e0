// Replaces: Huawei API Gateway signing SDK (com.cloud.sdk, java-sdk-core).
package com.cloud.sdk.auth.signer;

import com.cloud.sdk.Request;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request the API Gateway way (SDK-HMAC-SHA256): adds X-Sdk-Date and Host, builds the
 * canonical request (method, path ending in /, sorted query, signed headers, body SHA-256), signs
 * "SDK-HMAC-SHA256\n" + date + "\n" + SHA-256(canonical request) with HMAC-SHA256(secret) and puts
 * the Authorization header.
 */
public class Signer {

    public static final String HEADER_DATE = "X-Sdk-Date";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_HOST = "Host";

    private final String mAlgorithm;

    public Signer() {
        this("SDK-HMAC-SHA256");
    }

    public Signer(String algorithm) {
        mAlgorithm = algorithm != null ? algorithm : "SDK-HMAC-SHA256";
    }

    public void sign(Request request) throws Exception {
        URI uri = new URI(request.getUrl());
        Map<String, String> headers = request.getHeaders();
        String date = findHeader(headers, HEADER_DATE);
        if (date == null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.format(new Date());
            request.addHeader(HEADER_DATE, date);
        }
        if (findHeader(headers, HEADER_HOST) == null && uri.getHost() != null) {
            String host = uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
            request.addHeader(HEADER_HOST, host);
        }
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            String name = header.getKey().toLowerCase(Locale.ROOT);
            if (name.equals("authorization") || name.equals("content-type") && header.getValue().isEmpty()) {
                continue;
            }
            signed.put(name, header.getValue() == null ? "" : header.getValue().trim());
        }
        StringBuilder canonicalHeaders = new StringBuilder();
        for (Map.Entry<String, String> header : signed.entrySet()) {
            canonicalHeaders.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        String signedHeaders = String.join(";", signed.keySet());
        String canonicalRequest = request.getMethod() + "\n"
                + canonicalUri(uri.getRawPath()) + "\n"
                + canonicalQuery(uri.getRawQuery()) + "\n"
                + canonicalHeaders + "\n"
                + signedHeaders + "\n"
                + hex(sha256(request.getBody() == null ? new byte[0] : request.getBody().getBytes(StandardCharsets.UTF_8)));
        String stringToSign = mAlgorithm + "\n" + date + "\n" + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(request.getSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signature = hex(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
        request.addHeader(HEADER_AUTHORIZATION, mAlgorithm + " Access=" + request.getKey()
                + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature);
    }

    private static String findHeader(Map<String, String> headers, String name) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    private static String canonicalUri(String rawPath) throws Exception {
        if (rawPath == null || rawPath.isEmpty()) {
            return "/";
        }
        StringBuilder out = new StringBuilder();
        for (String segment : rawPath.split("/", -1)) {
            if (out.length() > 0 || !segment.isEmpty()) {
                out.append(encode(URLDecoder.decode(segment, "UTF-8")));
            }
            out.append('/');
        }
        String path = out.toString().replace("//", "/");
        return path.startsWith("/") ? path : "/" + path;
    }

    private static String canonicalQuery(String rawQuery) throws Exception {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return "";
        }
        List<String> pairs = new ArrayList<>();
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8");
            String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), "UTF-8") : "";
            pairs.add(encode(key) + "=" + encode(value));
        }
        Collections.sort(pairs);
        return String.join("&", pairs);
    }

    private static String encode(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static String hex(byte[] data) {
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
