package standin;

/*
 * Replaces: Baidu's AI cloud (aip.baidubce.com), which the app calls in
 * com.bl.aisphhcz.network.BdApiRequest for the image content check and in
 * com.bl.aisphhcz.camera.RecognizeService for text recognition. Answers the token request
 * (client_credentials), the image censor (img_censor/v2/user_defined) and the OCR
 * (ocr/v1/general_basic) in Baidu's shape: a picture that decodes as PNG / JPEG / GIF / BMP / WEBP
 * is "合规", and its text is what Debian's tesseract (chi_sim+eng) reads, one words_result a line;
 * anything else gets Baidu's image format error; a token it never issued gets Baidu's token error.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Baidu {

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private Baidu() {
    }

    static boolean handles(String path) {
        return path.startsWith("/oauth/2.0/token") || path.startsWith("/rest/2.0/solution/v1/img_censor/")
                || path.startsWith("/rest/2.0/ocr/v1/general_basic");
    }

    static JsonObject answer(String path, Map<String, String> query, String body) {
        if (path.startsWith("/oauth/2.0/token")) {
            // Baidu checks client_id and client_secret against a registered app and refuses bad
            // ones, while this stub issues a token for any pair, even absent ones. The token then
            // stays valid while the server runs, not the 2592000 seconds (30 days) that expires_in
            // names.
            String token = "24." + Integer.toHexString((query.get("client_id") + ":" + query.get("client_secret")).hashCode())
                    + "." + System.nanoTime();
            TOKENS.add(token);
            return BackendServer.obj("access_token", token, "expires_in", 2592000, "scope", "brain_all_scope");
        }
        if (!TOKENS.contains(String.valueOf(query.get("access_token")))) {
            return BackendServer.obj("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        byte[] image;
        try {
            image = Base64.getDecoder().decode(form(body).getOrDefault("image", ""));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (!isPicture(image)) {
            return BackendServer.obj("log_id", System.nanoTime(), "error_code", 216201, "error_msg", "image format error");
        }
        if (path.startsWith("/rest/2.0/ocr/")) {
            JsonArray words = new JsonArray();
            for (String line : Media.printed(image, "tesseract", "{}", "stdout", "-l", "chi_sim+eng").split("\n")) {
                if (!line.isBlank()) {
                    words.add(BackendServer.obj("words", line.trim()));
                }
            }
            return BackendServer.obj("log_id", System.nanoTime(), "words_result", words, "words_result_num", words.size());
        }
        // Baidu reviews the picture's content and may answer 不合规 or 疑似, while here every image
        // whose first bytes look like a picture passes as 合规.
        return BackendServer.obj("log_id", System.nanoTime(), "conclusion", "合规", "conclusionType", 1);
    }

    /** Fields of a query string or form body, URL-decoded. */
    static Map<String, String> form(String text) {
        Map<String, String> fields = new ConcurrentHashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static boolean isPicture(byte[] b) {
        return starts(b, 0x89, 'P', 'N', 'G') || starts(b, 0xFF, 0xD8) || starts(b, 'G', 'I', 'F') || starts(b, 'B', 'M')
                || (b.length > 12 && starts(b, 'R', 'I', 'F', 'F') && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P');
    }

    private static boolean starts(byte[] b, int... head) {
        if (b.length < head.length) {
            return false;
        }
        for (int i = 0; i < head.length; i++) {
            if ((b[i] & 0xFF) != head[i]) {
                return false;
            }
        }
        return true;
    }
}
