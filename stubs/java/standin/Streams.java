/*
 * Builds each stream answer from the prompt it was sent, not from generated text as a real service
 * would. A chat repeats the last user question, a rewrite reverses the sentences, and a genre
 * request echoes the content with its conditions. The answer goes out in 8-character chunks, one
 * server-sent event each, then the stream closes.
 */
package standin;

/*
 * Replaces: part of the app's own backend (stand-in, see BackendServer). The server-sent event
 * streams on /chat/api/c=14012|14019|14020|14038 (StreamRequest) and c=1012|1013 (ChatRequest):
 * text made from the prompt the app sent, in short chunks, one {"code":"0","msg":"","data":chunk}
 * event each, then the stream closes.
 */

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class Streams {

    static boolean isStream(Req r) {
        return "9.1".equals(r.v) || "14012".equals(r.c) || "14019".equals(r.c) || "14020".equals(r.c)
                || "14038".equals(r.c) || "1012".equals(r.c) || "1013".equals(r.c);
    }

    static boolean isChat(Req r) {
        return "1012".equals(r.c) || "1013".equals(r.c);
    }

    /** The whole answer text for a stream request. */
    public static String textFor(Req r) {
        JsonObject p = r.paramObj();
        String content = BackendServer.str(p, "content", r.promptText());
        String name = r.cmd == null ? "" : r.cmd;
        if (isChat(r) && content.startsWith("[")) {
            // a chat: the conversation as [{role, content}..]; the answer takes up the last question
            com.google.gson.JsonArray turns = com.google.gson.JsonParser.parseString(content).getAsJsonArray();
            String question = "";
            for (com.google.gson.JsonElement turn : turns) {
                if ("user".equals(BackendServer.str(turn.getAsJsonObject(), "role", ""))) {
                    question = BackendServer.str(turn.getAsJsonObject(), "content", "");
                }
            }
            return "关于“" + question + "”：" + question;
        }
        if ("pseudoBd".equals(name) || "pseudoMaxBd".equals(name) || "14019".equals(r.c) || "14020".equals(r.c)) {
            // a rewrite: the sentences of the text in reverse order
            List<String> sentences = BackendServer.splitSentences(content);
            Collections.reverse(sentences);
            return String.join("", sentences);
        }
        if ("magicChatStream".equals(name) || "14038".equals(r.c)) {
            String conditions = BackendServer.text(p.get("conditions"));
            StringBuilder sb = new StringBuilder();
            sb.append("【").append(content).append("】");
            if (!conditions.isEmpty() && !"null".equals(conditions)) {
                sb.append("（").append(conditions).append("）");
            }
            // the named conditions (theme, style, wordCount ...) of a genre request
            if (p.has("conditionsmap") && p.get("conditionsmap").isJsonObject()) {
                for (String key : new java.util.TreeSet<>(p.getAsJsonObject("conditionsmap").keySet())) {
                    sb.append(key).append("：").append(BackendServer.text(p.getAsJsonObject("conditionsmap").get(key))).append("。");
                }
            }
            for (String s : BackendServer.splitSentences(content)) {
                sb.append(s);
            }
            return sb.toString();
        }
        return content;
    }

    static void answer(HttpExchange ex, Req r, State state) throws IOException {
        String text = textFor(r);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            int id = 0;
            int step = 8;
            for (int i = 0; i < text.length() || (i == 0 && text.isEmpty()); i += step) {
                String chunk = text.isEmpty() ? "" : text.substring(i, Math.min(text.length(), i + step));
                // ChatRequest (1012/1013) reads {"code":200,"message","data":{"answer"}}
                JsonObject data = isChat(r) ? BackendServer.obj("code", 200, "message", "", "data", BackendServer.obj("answer", chunk))
                        : BackendServer.obj("code", "0", "msg", "", "data", chunk, "id", String.valueOf(id),
                        "plateform", BackendServer.str(r.paramObj(), "plateform", ""));
                String event = "id: " + id + "\n" + "data: " + BackendServer.GSON.toJson(data) + "\n\n";
                os.write(event.getBytes(StandardCharsets.UTF_8));
                os.flush();
                id++;
                if (text.isEmpty()) {
                    break;
                }
            }
        }
    }
}
