/*
 * Builds the Authorization header for a Tencent Cloud API v3 request using the TC3-HMAC-SHA256
 * scheme. signStr first hashes the JSON payload into a canonical request, then hashes that into a
 * string-to-sign tied to the UTC day of the timestamp. It derives a signing key through a chain of
 * HMACs and signs the string. The three private helpers share the work: hmac256 keys each step,
 * sha256Hex hashes text, and hex turns bytes into lower-case hex.
 */
package com.bl.aisphhcz.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tencent Cloud API v3 request signing (TC3-HMAC-SHA256) for the text moderation service (tms):
 * a POST of a JSON body to tms.tencentcloudapi.com.
 */
public class TencentUtils {
    private static final String SECRET_ID = "YOUR_TENCENT_SECRET_ID";
    private static final String SECRET_KEY = "YOUR_TENCENT_SECRET_KEY";
    private static final String SERVICE = "tms";
    private static final String HOST = "tms.tencentcloudapi.com";
    private static final String ALGORITHM = "TC3-HMAC-SHA256";

    /**
     * The Authorization header for a request sent at timestamp (seconds) with this JSON body.
     */
    public static String signStr(String timestamp, String payload) throws Exception {
        // These names must match the header lines in canonicalRequest, in the same lower-case,
        // sorted form. The request must really be sent with exactly this content type and host, or
        // the signature the server computes will differ.
        String signedHeaders = "content-type;host";
        // The parts are the method, the URI "/", an empty query string, each header line ending in
        // a newline, a blank line, the signed header list and the payload hash.
        String canonicalRequest = "POST\n/\n\n"
                + "content-type:application/json\n" + "host:" + HOST + "\n\n"
                + signedHeaders + "\n" + sha256Hex(payload);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The timestamp is in seconds, so it is multiplied by 1000 for Date; text that is not
        // digits throws NumberFormatException. UTC is used so the date in the credential scope
        // matches the date derived from the timestamp itself.
        String date = sdf.format(new Date(Long.parseLong(timestamp) * 1000));
        String credentialScope = date + "/" + SERVICE + "/tc3_request";
        String stringToSign = ALGORITHM + "\n" + timestamp + "\n" + credentialScope + "\n" + sha256Hex(canonicalRequest);

        // Each HMAC result becomes the key of the next one, in the fixed order date, service,
        // "tc3_request". Changing that order changes the key.
        byte[] secretDate = hmac256(("TC3" + SECRET_KEY).getBytes(StandardCharsets.UTF_8), date);
        byte[] secretService = hmac256(secretDate, SERVICE);
        byte[] secretSigning = hmac256(secretService, "tc3_request");
        String signature = hex(hmac256(secretSigning, stringToSign));

        return ALGORITHM + " Credential=" + SECRET_ID + "/" + credentialScope
                + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature;
    }

    private static byte[] hmac256(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String s) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        return hex(md.digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0..255, so -1 prints as "ff" rather than a
            // negative number, and %02x pads, so 10 prints as "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
