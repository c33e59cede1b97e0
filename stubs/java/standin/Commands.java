package standin;

/*
 * Replaces: part of the app's own backend (stand-in, see BackendServer). The answer to every
 * command id the app sends (command tables: RxHttpUtils.getBaseCmdStr / getTweetCmdStr /
 * getWritCmdStr / getTTSCmdStr), wrapped the way each transport's reader expects:
 *  - /biz/..., /account/api, /tools/..., /tuiwen/tts/api v=9.2:  {"code":"0","msg":..,"data":..}
 *  - /biz/old/api (cmd ForwardPhp, the BASE commands):          data = {"status":"0","descinfo",..,"code":200,"data":payload, payload's fields}
 *  - /tuiwen/tts/api v=3.0, /tools/api, /chat/api v=4:           {"code":200,"message":..,"data":..}
 *  - /api/api.php:                                              {"code":"200","status":"0","descinfo":..,"data":..}
 * Rights: paid generation takes points (State.points); with too few the answer carries the
 * server codes ApiCodeHandler turns into the VIP / fuel-bag dialogs (200306 not VIP, 200302 VIP).
 */

import static standin.BackendServer.arr;
import static standin.BackendServer.num;
import static standin.BackendServer.obj;
import static standin.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Commands {

    /** The words the 1070 sensitive-word check refuses. */
    static final String[] SENSITIVE_WORDS = {"赌博", "毒品", "诈骗", "暴力"};

    /** The words of SENSITIVE_WORDS that the text holds, in list order. */
    static List<String> sensitiveWords(String text) {
        List<String> found = new ArrayList<>();
        for (String word : SENSITIVE_WORDS) {
            if (text != null && text.contains(word)) {
                found.add(word);
            }
        }
        return found;
    }

    /** A command's outcome: a payload, or a failure code and message. */
    static class Result {
        JsonElement payload;
        String failCode;
        String failMsg;
        /** V9: the payload is the envelope's data as is (not nested in TwRequestDataBean). */
        boolean plain;

        static Result ok(JsonElement payload) {
            Result r = new Result();
            r.payload = payload;
            return r;
        }

        static Result fail(String code, String msg) {
            Result r = new Result();
            r.failCode = code;
            r.failMsg = msg;
            return r;
        }
    }

    static JsonObject answer(Req r, State s) {
        String p = r.path;
        if (p.startsWith("/biz/old/api")) {
            return forwardPhp(r, s);
        }
        if (p.startsWith("/api/api.php")) {
            Result res = run(r.c, r.cmd, r.paramObj(), r, s);
            JsonObject d = phpData(res);
            d.addProperty("code", res.failCode == null ? "200" : res.failCode);
            return d;
        }
        boolean v9 = p.startsWith("/biz/") || p.contains("/account/api") || p.startsWith("/tools/photo/api")
                || "9.2".equals(r.v);
        if (!v9 && p.startsWith("/tuiwen/tts/api") && !"1070".equals(r.c) && !sensitiveWords(r.promptText()).isEmpty()) {
            // the old tweet readers (NetRequestUtil.tweetRequest) take 406 as "this account sent refused text"
            // (not the word check 1070 itself: it answers the words it found); the stand-in keeps count of them
            s.refusals.merge(r.userId(), 1, Integer::sum);
            return obj("code", 406, "message", "内容违规：" + sensitiveWords(r.promptText()), "status", "1", "data", obj());
        }
        Result res = run(r.c, r.cmd, r.paramObj(), r, s);
        if (v9) {
            return v9(r, res);
        }
        if (res.failCode != null) {
            // the old readers know 408 (time / points short) and the message "用户id不存在" (log in)
            if ("200300".equals(res.failCode)) {
                res.failMsg = "用户id不存在";
            } else if (res.failCode.startsWith("2003")) {
                res.failCode = "408";
            }
            return obj("code", parseIntOr(res.failCode, 400), "message", res.failMsg, "msg", res.failMsg, "status", "1",
                    "data", obj("code", parseIntOr(res.failCode, 400), "message", res.failMsg));
        }
        JsonObject out = obj("code", 200, "message", "success", "msg", "success", "status", "0", "data", res.payload);
        return out;
    }

    private static int parseIntOr(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }

    /** V9 envelope. Tweet generation commands nest {code,msg,realId,data} (TwRequestDataBean) in data. */
    private static JsonObject v9(Req r, Result res) {
        boolean tweet = r.path.startsWith("/tuiwen/") || r.path.startsWith("/tools/photo/");
        if (res.failCode != null && (!tweet || !res.failCode.startsWith("2003"))) {
            return obj("code", res.failCode, "msg", res.failMsg, "data", null);
        }
        if (!tweet || res.plain) {
            return obj("code", "0", "msg", "success", "data", res.payload);
        }
        JsonObject inner = new JsonObject();
        if (res.failCode != null) {
            inner.addProperty("code", res.failCode);
            inner.addProperty("msg", res.failMsg);
            return obj("code", "0", "msg", "success", "data", inner);
        }
        if (res.payload != null && res.payload.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : res.payload.getAsJsonObject().entrySet()) {
                inner.add(e.getKey(), e.getValue());
            }
            if (!inner.has("data")) {
                inner.add("data", res.payload.deepCopy());
            }
            if (!inner.has("realId")) {
                inner.addProperty("realId", str(res.payload.getAsJsonObject(), "id", ""));
            }
        } else {
            inner.add("data", res.payload);
        }
        inner.addProperty("code", "200");
        inner.addProperty("msg", "success");
        return obj("code", "0", "msg", "success", "data", inner);
    }

    /** /biz/old/api: the BASE command sits in param {c, cmd, base, param}. */
    private static JsonObject forwardPhp(Req r, State s) {
        JsonObject fwd = r.paramObj();
        String id = str(fwd, "c", r.c);
        String name = str(fwd, "cmd", null);
        JsonObject inner = BackendServer.objOf(fwd.get("param"));
        if (fwd.has("base") && fwd.get("base").isJsonObject() && r.base.size() == 0) {
            r.base = fwd.getAsJsonObject("base");
        }
        Result res = runBase(id, name, inner, r, s);
        if (res.failCode != null) {
            return obj("code", "0", "msg", "success", "data", phpData(res));
        }
        return obj("code", "0", "msg", "success", "data", phpData(res));
    }

    private static JsonObject phpData(Result res) {
        if (res.failCode != null) {
            return obj("status", "1", "descinfo", res.failMsg, "code", parseIntOr(res.failCode, 400), "message", res.failMsg, "msg", res.failMsg);
        }
        JsonObject d = obj("status", "0", "descinfo", "success", "code", 200, "message", "success", "msg", "success");
        if (res.payload != null && res.payload.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : res.payload.getAsJsonObject().entrySet()) {
                if (!"code".equals(e.getKey()) && !"status".equals(e.getKey())) {
                    d.add(e.getKey(), e.getValue());
                }
            }
            if (!d.has("data")) {
                d.add("data", res.payload);
            }
        } else {
            d.add("data", res.payload);
            if (res.payload != null && res.payload.isJsonArray()) {
                d.add("list", res.payload);
            }
        }
        return d;
    }

    // ------------------------------------------------------------------ commands

    static Result run(String id, String name, JsonObject p, Req r, State s) {
        if (id == null) {
            id = "";
        }
        if (r.path.startsWith("/tuiwen/tts/api") || r.path.startsWith("/tools/") || r.path.startsWith("/biz/")
                || r.path.startsWith("/account/") || r.path.startsWith("/chat/api")) {
            Result t = runTweet(id, name, p, r, s);
            if (t != null) {
                return t;
            }
        }
        return runBase(id, name, p, r, s);
    }

    /** Commands of the TWEET / WRIT tables (ids mean something else in the BASE table). */
    static Result runTweet(String id, String name, JsonObject p, Req r, State s) {
        String text = r.promptText();
        switch (id) {
            // --- account (V9 /biz/base/api)
            case "10008":
            case "10009":
            case "10002":
                return login(id, p, r, s);
            case "10001": {
                String phone = str(p, "telephone", "");
                if (!phone.matches("1\\d{10}")) {
                    return Result.fail("400", "手机号格式不正确");
                }
                String code = String.format("%06d", Math.abs((phone + System.currentTimeMillis() / 60000).hashCode()) % 1000000);
                s.smsCodes.put(phone, code);
                return Result.ok(obj("authcode", code, "telephone", phone));
            }
            case "10007": {
                String token = str(p, "accesstoken", "");
                String digits = String.format("%08d", Math.abs(token.hashCode()) % 100000000);
                return Result.ok(obj("telephone", "139" + digits));
            }
            case "10005":
            case "70002": {
                JsonObject gone = s.usersByDevice.remove(r.deviceId());
                s.accounts.values().remove(gone);
                s.visitors.values().remove(gone);
                return Result.ok(obj("userid", r.userId(), "deviceid", r.deviceId()));
            }
            // --- rights
            case "10006":
            case "10082":
            case "10083":
            case "10087":
            case "10093":
            case "10094":
                return rights(id, p, r, s);
            case "10201":
                return Result.ok(products(str(p, "producttype", "101")));
            case "10202":
                return Result.ok(arr());
            case "10401":
            case "10402":
            case "10404":
                return Result.ok(order(id, p, s));
            case "10407":
                return Result.ok(arr());
            case "10408":
                return Result.ok(obj());
            case "10403":
                return Result.ok(obj("count", String.valueOf(s.bills.size()), "list", arr(new ArrayList<>(s.bills))));
            case "10417":
            case "10418": {
                JsonObject bill = null;
                String billId = str(p, "billId", str(p, "bill_id", ""));
                for (JsonObject b : s.bills) {
                    if (billId.equals(str(b, "bill_id", null))) {
                        bill = b;
                    }
                }
                if (bill == null) {
                    return Result.fail("400", "账单不存在");
                }
                if ("10417".equals(id)) {
                    for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                        bill.add(e.getKey(), e.getValue());
                    }
                    bill.addProperty("state", "1");
                    bill.addProperty("state_msg", "已申请");
                }
                return Result.ok(bill);
            }
            case "10501": {
                JsonObject fb = p.deepCopy();
                fb.addProperty("id", s.nextId());
                fb.addProperty("userid", r.userId());
                fb.addProperty("time", Media.date(System.currentTimeMillis()));
                s.feedback.add(fb);
                return Result.ok(obj("id", str(fb, "id", "")));
            }
            case "10502": {
                String remark = str(p, "remark", r.userId());
                return Result.ok(obj("qr_code", Media.png(s, remark, 240, 240), "expire_in", 7200,
                        "expire_time", System.currentTimeMillis() / 1000 + 7200));
            }
            case "17601":
                return Result.ok(obj("accessKeyId", "standin", "accessKeySecret", "standin", "endPoint", s.baseUrl,
                        "bucketName", "files", "rootDir", "uploads", "securityToken", "standin",
                        "expiration", Media.date(System.currentTimeMillis() + 3600_000L)));
            case "13037":
            case "13084":
                return Result.ok(obj("route", str(p, "route", "10001"), "uploadUrl", s.baseUrl + "/files/",
                        "signatureResponse", obj("signature", "standin", "subAppId", "0", "prefix", "uploads/")));
            // --- link parsing
            case "17124":
            case "13014":
            case "1032":
            case "1078": {
                String link = str(p, "linkurl", str(p, "link", str(p, "url", text)));
                if (!link.contains("http")) {
                    return Result.fail("400", "链接解析失败");
                }
                String video = Media.clip(s, link);
                String cover = Media.png(s, link, 320, 240);
                JsonObject d = obj("url", video, "videoUrl", video, "video", video, "playAddr", video, "cover", cover,
                        "coverUrl", cover, "title", link, "text", link, "linkurl", link);
                // ExtractCopyDataInfo.DataBean (13014): type 1 video, 2 picture post (a "/note/" link); size in MB
                boolean note = link.contains("/note/");
                byte[] clip = fileFor(s, video);
                JsonObject res = obj("code", "200", "msg", "success", "data", d, "url", video, "videoUrl", video,
                        "cover", cover, "title", link, "type", note ? 2 : 1, "desc", link, "playAddr", note ? "" : video,
                        "linkurl", video, // VideoParseInfoRsp.DataBean (17124): the clean video
                        "size", String.format(java.util.Locale.US, "%.2f", (clip == null ? 0 : clip.length) / 1048576.0));
                if (note) {
                    res.add("pics", arr(Media.png(s, link + "#1", 480, 640), Media.png(s, link + "#2", 480, 640)));
                }
                return Result.ok(res);
            }
            // --- tasks (works)
            case "1031":
                return Result.ok(taskPage(p, s, null));
            case "1066": {
                List<JsonObject> subs = new ArrayList<>();
                for (JsonObject t : s.tasks) {
                    if ("subtitle".equals(str(t, "kind", ""))) {
                        subs.add(subtitleView(t));
                    }
                }
                java.util.Collections.reverse(subs);
                return Result.ok(arr(subs));
            }
            case "1037":
            case "1067": {
                JsonObject t = s.findTask(str(p, "id", str(p, "taskId", null)));
                if (t == null) {
                    return Result.fail("400", "作品不存在");
                }
                t.addProperty("taskName", str(p, "taskName", str(p, "name", str(t, "taskName", ""))));
                return Result.ok(t);
            }
            case "1038":
            case "1068": {
                JsonObject t = s.findTask(str(p, "id", str(p, "taskId", null)));
                if (t == null) {
                    return Result.fail("400", "作品不存在");
                }
                s.tasks.remove(t);
                return Result.ok(obj("id", str(t, "id", "")));
            }
            case "1028": {
                JsonObject t = s.findTask(str(p, "key", str(p, "id", null)));
                if (t == null) {
                    return Result.ok(obj("status", 0, "message", "生成失败", "key", str(p, "key", "")));
                }
                return Result.ok(t);
            }
            case "13001": {
                // submitRemoveSubtitleTaskV2 answers the new task's id as plain data (the app takes an object as a refusal)
                Result t = createTask(id, "subtitle", p, r, s, 1);
                // the result: the uploaded clip (kept under its object key, or at its URL) with the chosen areas painted over
                byte[] upload = fileFor(s, str(p, "objectkey", "-"));
                upload = upload != null ? upload : fileFor(s, str(p, "videourl", "-"));
                List<double[]> areas = new ArrayList<>();
                if (p.has("subtitlesParamList") && p.get("subtitlesParamList").isJsonArray()) {
                    for (JsonElement e : p.getAsJsonArray("subtitlesParamList")) {
                        JsonObject a = e.getAsJsonObject();
                        areas.add(new double[]{a.get("xAxis").getAsDouble(), a.get("yAxis").getAsDouble(),
                                a.get("width").getAsDouble(), a.get("high").getAsDouble()});
                    }
                }
                String cleaned = t.failCode == null && upload != null ? Media.cover(s, upload, areas) : null;
                if (cleaned != null) {
                    for (String k : new String[]{"result", "serverPath", "resultUrl", "mp4Url"}) {
                        t.payload.getAsJsonObject().addProperty(k, cleaned);
                    }
                }
                if (t.failCode == null) {
                    t.payload = new com.google.gson.JsonPrimitive(str(t.payload.getAsJsonObject(), "id", ""));
                    t.plain = true;
                }
                return t;
            }
            case "1005": {
                Result t = createTask(id, "video", p, r, s, 1);
                // workType 15 (video stitching): the two uploaded clips, joined
                byte[] first = fileFor(s, str(p, "videoSampleUrl", "-"));
                byte[] second = fileFor(s, str(p, "mp3url", "-"));
                String joined = t.failCode == null && "15".equals(str(p, "workType", "")) && first != null && second != null
                        ? Media.join(s, first, second) : null;
                if (joined != null) {
                    for (String k : new String[]{"result", "serverPath", "resultUrl", "mp4Url", "videoUrl"}) {
                        t.payload.getAsJsonObject().addProperty(k, joined);
                    }
                }
                return t;
            }
            case "13010":
            case "13011":
            case "13012":
            case "13018":
            case "13019":
            case "13233":
            case "1035":
            case "10361":
            case "1036":
            case "1048":
            case "1075":
            case "1074":
            case "1084":
                return createTask(id, "video", p, r, s, 1);
            case "13017":
            case "1080": {
                if (!s.spend(1, "图片重绘")) {
                    return noRights(s, id);
                }
                String seed = str(p, "screenPrompt", "") + str(p, "screenWords", "");
                return Result.ok(obj("picUrl", Media.png(s, seed, 512, 512), "screenPrompt", str(p, "screenPrompt", ""),
                        "screenWords", str(p, "screenWords", "")));
            }
            case "13022":
            case "13023":
            case "1082":
            case "1083": {
                if (!s.spend(1, "AI绘画")) {
                    return noRights(s, id);
                }
                String seed = str(p, "prompt", "") + str(p, "styles", "") + str(p, "inputUrl", "");
                String img = Media.png(s, seed, 512, 512);
                return Result.ok(obj("id", String.valueOf(s.nextId()), "results", img,
                        "imgurl", img, "picUrl", img, "prompt", str(p, "prompt", "")));
            }
            case "13220": {
                String key = str(p, "fileUrl", "");
                byte[] data = fileFor(s, key);
                String extracted = data == null ? "" : Media.documentText(key, data).trim();
                if (extracted.isEmpty()) {
                    return Result.fail("400", "文件内容为空");
                }
                return Result.ok(obj("text", extracted, "fileUrl", key));
            }
            // --- lists and small tools (tweet table)
            case "1018":
                return Result.ok(dictInfo(str(p, "content", ""), s));
            case "1034": {
                List<JsonObject> boards = new ArrayList<>();
                int i = 0;
                for (String sentence : BackendServer.splitSentences(str(p, "text", text))) {
                    boards.add(obj("id", i, "index", i, "screenWords", sentence, "screenPrompt", sentence, "text", sentence,
                            "picUrl", "", "roleDesc", ""));
                    i++;
                }
                return Result.ok(arr(boards));
            }
            case "1050": {
                int size = Math.max(0, num(p, "size", 1));
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    urls.add(Media.png(s, "gif" + i + "_" + num(p, "type", 1), 240, 240));
                }
                return Result.ok(arr(urls));
            }
            case "1058":
                return Result.ok(obj("record", arr(obj("typeCode", "suv", "typeName", "SUV"), obj("typeCode", "sedan", "typeName", "轿车")),
                        "total", 2));
            case "1059": {
                // LuxuryCarFragment sends type, pageNo, pageSize; each type has three one-second templates with sound (LuxuryCar)
                String type = str(p, "type", str(p, "typeCode", "suv"));
                List<JsonObject> list = new ArrayList<>();
                for (int i = 1; i <= 3 && num(p, "pageNo", 1) == 1; i++) {
                    String seed = type + i;
                    list.add(obj("id", i, "typeCode", type, "name", type + "-" + i, "title", type + "-" + i,
                            "coverUrl", Media.png(s, seed, 320, 240), "videoUrl", Media.clip(s, seed), "templateId", seed,
                            "coverURL", Media.png(s, seed, 320, 240), "templateUrl", Media.soundClip(s, seed), "templateNo", seed,
                            "templateName", type + "-" + i + ".mp4", "duration", 1));
                }
                return Result.ok(obj("record", arr(list), "records", arr(list), "recordList", arr(list), "total", list.size()));
            }
            case "1069": {
                String seed = BackendServer.text(p.get("fontParam")) + str(p, "ratio", "");
                return Result.ok(obj("serverPath", Media.png(s, seed, 360, 640)));
            }
            case "1070": {
                String checked = str(p, "text", "");
                List<String> found = sensitiveWords(checked);
                if (!found.isEmpty()) {
                    // found words are no success: the old readers take them from a message that holds illegalTexts
                    return Result.fail("400", obj("illegalTexts", arr(found)).toString());
                }
                return Result.ok(obj("illegalTexts", arr(found), "text", checked));
            }
            case "1076": {
                List<JsonObject> list = new ArrayList<>();
                String[] names = {"纯色背景.png", "渐变背景.png", "纹理背景.png"};
                for (int i = 0; i < names.length; i++) {
                    list.add(obj("dpi", "1080x1920", "name", names[i], "uniqueNo", "bg" + (i + 1),
                            "url", Media.png(s, names[i], 108, 192)));
                }
                return Result.ok(obj("record", arr(list), "total", list.size()));
            }
            case "1077": {
                // listFontFamily (BaseNetListBean<FontBean>): paths relative to prefixUrl
                List<JsonObject> fonts = new ArrayList<>();
                String[] names = {"默认字体", "黑体", "楷体"};
                for (int i = 0; i < names.length && i < Math.max(1, num(p, "pageSize", 999)); i++) {
                    String preview = Media.png(s, names[i], 160, 48);
                    fonts.add(obj("id", i + 1, "code", "font" + (i + 1), "name", names[i], "fontName", names[i],
                            "fontUrl", "font" + (i + 1) + ".ttf", "previewUrl", preview.substring(preview.lastIndexOf('/') + 1)));
                }
                return Result.ok(obj("prefixUrl", s.baseUrl + "/files/", "record", arr(fonts), "count", String.valueOf(fonts.size()),
                        "pageNo", String.valueOf(num(p, "pageNo", 1)), "pageSize", String.valueOf(num(p, "pageSize", 999))));
            }
            case "1081": {
                boolean single = Boolean.parseBoolean(str(p, "singleRoute", "false"));
                List<JsonObject> routes = new ArrayList<>();
                String[] ids = single ? new String[]{"10001"} : new String[]{"10001", "10004", "10005"};
                for (String route : ids) {
                    routes.add(obj("route", route, "name", "线路" + route.substring(3), "status", "idle", "multiRegion", !single));
                }
                return Result.ok(obj("routeStatuses", arr(routes)));
            }
            case "1086": {
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    urls.add(Media.png(s, "board" + i, 200, 200));
                }
                return Result.ok(arr(urls));
            }
            case "1087":
                return Result.ok(obj("status", 1, "picUrl", Media.png(s, str(p, "imgUrl", "") + str(p, "styleName", ""), 512, 512)));
            case "1088":
            case "1065": {
                List<JsonObject> list = new ArrayList<>();
                String[] styles = {"动漫", "油画", "水彩"};
                for (int i = 0; i < styles.length; i++) {
                    list.add(obj("id", i + 1, "dictCode", "style" + (i + 1), "dictName", styles[i], "dictValue", styles[i],
                            "dictImg", Media.png(s, styles[i], 160, 160), "remake", styles[i], "status", true));
                }
                return Result.ok(arr(list));
            }
            case "1016":
                return Result.ok(obj("times", 0, "freeTimes", 0));
            case "1040":
                return Result.ok(obj("duration", Math.max(1, text.length() / 4)));
            case "1113":
                return Result.ok(obj("outputContent", text, "answer", text));
            default:
                break;
        }
        if (r.path.startsWith("/chat/api")) {
            // writeRequest (v=4): the text sent, as the answer
            return Result.ok(obj("outputContent", text, "answer", text, "question", text));
        }
        return null;
    }

    /** Commands of the BASE table (sent through /biz/old/api ForwardPhp or /api/api.php). */
    static Result runBase(String id, String name, JsonObject p, Req r, State s) {
        if ("eventCall".equals(name)) {
            // a retention / analytics event (RetainEventRequest): kept as posted
            s.events.add(BackendServer.objOf(BackendServer.parseValue(r.plainBody)));
            return Result.ok(obj("status", "0"));
        }
        switch (id == null ? "" : id) {
            case "1076":
                return Result.ok(grayConfig(s));
            case "1178":
                return Result.ok(anchors(s));
            case "1179":
                return Result.ok(obj("types", arr(obj("id", 1, "typeid", "1", "name", "推荐", "typename", "推荐"),
                        obj("id", 2, "typeid", "2", "name", "男声", "typename", "男声"),
                        obj("id", 3, "typeid", "3", "name", "女声", "typename", "女声")),
                        "items", arr(obj("id", "-1", "name", "全部", "type", "-1", "tag", ""), obj("id", "1", "name", "女声", "type", "1", "tag", ""),
                                obj("id", "2", "name", "男声", "type", "2", "tag", ""))));
            case "1018":
            case "1019":
                return Result.ok(obj("items", arr(obj("typeid", "1", "typename", "轻快", "item", arr(music(s, 1), music(s, 2))),
                        obj("typeid", "2", "typename", "舒缓", "item", arr(music(s, 3))))));
            case "1184":
            case "1143":
                return Result.ok(examples(str(p, "cat_id", str(p, "type_id", "1")), s));
            case "1210": {
                // HomeExampleResult: one category with its examples (HomeExampleBean)
                String cat = str(p, "type_id", "1");
                JsonArray list = examples(cat, s);
                for (JsonElement e : list) {
                    JsonObject x = e.getAsJsonObject();
                    x.addProperty("resource_name", str(x, "name", ""));
                    x.addProperty("cover_url", str(x, "coverUrl", ""));
                    x.addProperty("video_url", str(x, "videoUrl", ""));
                    x.addProperty("example_text", str(x, "text", ""));
                    x.addProperty("belong_type", cat);
                }
                return Result.ok(arr(obj("cat_id", cat, "cat_name", "示例" + cat, "list", list)));
            }
            case "1209":
            case "1198":
            case "1142":
                return Result.ok(arr(obj("id", 1, "name", "小说推文"), obj("id", 2, "name", "漫画推文"), obj("id", 3, "name", "图文成片")));
            case "1187":
            case "1173":
            case "1174": {
                List<JsonObject> list = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    String title = "示例文案" + i;
                    list.add(obj("id", i, "type", str(p, "cat_id", "1"), "title", title, "content", title + "：从前有座山。",
                            "text", title + "：从前有座山。", "videourl", Media.clip(s, title), "corverurl", Media.png(s, title, 320, 240),
                            "coverurl", Media.png(s, title, 320, 240), "sampleurl", Media.clip(s, title), "duration", "1", "fontsize", "16"));
                }
                return Result.ok(arr(list));
            }
            case "1218":
            case "1350":
                return Result.ok(arr(obj("id", 1, "type_id", "1", "name", "风景", "type_name", "风景"),
                        obj("id", 2, "type_id", "2", "name", "城市", "type_name", "城市")));
            case "1219":
            case "1351": {
                String type = str(p, "type_id", "1");
                int page = Math.max(1, num(p, "page", 1));
                List<JsonObject> list = new ArrayList<>();
                for (int i = 1; i <= 3 && page == 1; i++) {
                    String seed = "material" + type + "_" + i;
                    list.add(obj("id", i, "type_id", type, "name", seed, "title", seed, "url", Media.clip(s, seed),
                            "videourl", Media.clip(s, seed), "coverurl", Media.png(s, seed, 320, 240), "duration", "1",
                            "type", type, "template_url", Media.clip(s, seed), "cover_url", Media.png(s, seed, 320, 240)));
                }
                return Result.ok(obj("list", arr(list), "total", page == 1 ? list.size() : 0, "page", page));
            }
            // --- speech to text (ServerRecordTrans): the words a media file carries in its comment tag
            case "1116": {
                String link = str(p, "fileLink", "");
                if (fileFor(s, link) == null) {
                    return Result.fail("400", "文件不存在");
                }
                return Result.ok(obj("TaskId", link));
            }
            case "1117": {
                byte[] media = fileFor(s, str(p, "taskId", ""));
                if (media == null) {
                    return Result.ok(obj("StatusText", "FAILED"));
                }
                String said = Media.spokenText(media);
                if (said.isEmpty()) {
                    return Result.ok(obj("StatusText", "SUCCESS_WITH_NO_VALID_FRAGMENT"));
                }
                return Result.ok(obj("StatusText", "SUCCESS", "Result", obj("Sentences", arr(obj("Text", said)))));
            }
            case "1194":
                return Result.ok(arr(obj("type_id", "1", "type_name", "人物", "id", 1), obj("type_id", "2", "type_name", "风景", "id", 2)));
            case "1195":
            case "1196": {
                String type = str(p, "type_id", "1");
                int page = Math.max(1, num(p, "page", 1));
                List<JsonObject> list = new ArrayList<>();
                for (int i = 1; i <= 4 && page == 1; i++) {
                    String prompt = "示例画作" + type + "-" + i;
                    String img = Media.png(s, prompt, 512, 512);
                    list.add(obj("id", String.valueOf(i), "type_id", type, "pic_url", img, "thumb_url", img, "resolution", "1:1",
                            "prompt", prompt, "state", "1", "style_id", "1"));
                }
                return Result.ok(obj("record", arr(list), "records", arr(list), "list", arr(list), "total", list.size()));
            }
            case "1197":
                return Result.ok(sampleDict(str(p, "content", ""), s));
            case "1302":
                return Result.ok(obj("types", arr(obj("typeid", "1", "name", "古风", "icon", Media.png(s, "古风", 64, 64)),
                        obj("typeid", "2", "name", "都市", "icon", Media.png(s, "都市", 64, 64)))));
            case "1303": {
                String type = str(p, "typeid", str(p, "typeId", "1"));
                int page = Math.max(1, num(p, "page", 1));
                List<JsonObject> list = new ArrayList<>();
                for (int i = 1; i <= 3 && page == 1; i++) {
                    String n = "漫剧" + type + "-" + i;
                    list.add(obj("id", i, "name", n, "childtypeid", type, "coverurl", Media.png(s, n, 320, 480),
                            "playvideourl", Media.clip(s, n), "tplvideourl", Media.clip(s, n), "prompt", n, "style", "动漫",
                            "styleid", "1", "duration", "1", "showtext", n, "valid", "1", "isshow", "1"));
                }
                return Result.ok(obj("list", arr(list), "total", page == 1 ? list.size() : 0));
            }
            case "1352":
                return Result.ok(obj("id", str(p, "id", "")));
            case "1182":
            case "1030": {
                String type = str(p, "consume_type", "");
                int page = Math.max(1, num(p, "page", 1));
                int size = Math.max(1, num(p, "pageSize", 20));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject rec : s.rightRecords) {
                    if (!type.isEmpty() && !type.equals(str(rec, "consumeType", ""))) {
                        continue;
                    }
                    list.add(obj("id", str(rec, "id", ""), "time", str(rec, "timeStr", ""), "desc", str(rec, "desc", ""),
                            "description", str(rec, "desc", ""), "type", str(rec, "consumeType", ""), "fee", str(rec, "quantity", "0")));
                }
                int count = list.size();
                list = new ArrayList<>(list.subList(Math.min(count, (page - 1) * size), Math.min(count, page * size)));
                return Result.ok(obj("count", String.valueOf(count), "list", arr(list)));
            }
            case "1185":
                return Result.ok(obj("userid", r.userId()));
            case "1188":
                return Result.ok(arr(obj("id", 1, "name", "分享作品", "desc", "分享作品到社交平台", "tips_text", "作品被点赞即得积分", "type", 1),
                        obj("id", 2, "name", "邀请好友", "desc", "邀请好友注册", "tips_text", "好友扫码注册即得积分", "type", 2, "qrcode", Media.png(s, "invite", 200, 200))));
            case "1041":
            case "1150":
                return Result.ok(obj("products", products("101")));
            case "1042":
                return Result.ok(obj("coins", (int) s.points, "vipstatus", s.vip ? 1 : 0));
            case "1043": {
                double cost = Double.parseDouble(str(p, "coins", "1"));
                if (!s.spend(cost, str(p, "desc", "消费"))) {
                    return Result.fail("1", "余额不足");
                }
                return Result.ok(obj("coins", String.valueOf((int) s.points)));
            }
            case "1127":
            case "1175":
            case "1152":
            case "1151":
                return Result.ok(order(id, p, s));
            case "1128": {
                String tradeNo = str(p, "out_trade_no", "");
                String st = "WAIT_BUYER_PAY";
                for (JsonObject b : s.bills) {
                    if (tradeNo.equals(str(b, "tradeno", null)) && "paid".equals(str(b, "payState", ""))) {
                        st = "TRADE_SUCCESS";
                    }
                }
                return Result.ok(obj("result", obj("orderStatus", st, "out_trade_no", tradeNo)));
            }
            case "1140": {
                Double worth = s.redeemCodes.remove(str(p, "code", ""));
                if (worth == null) {
                    return Result.fail("1", "兑换码无效");
                }
                s.add(worth, "兑换码兑换");
                return Result.ok(obj("coins", (int) s.points, "descinfo", "兑换成功"));
            }
            case "1119":
            case "1012":
                return Result.fail("1", "兑换码无效");
            case "1080":
                return Result.ok(obj("coupo", arr(s.coupons)));
            case "1104":
                return Result.ok(obj("ban", 0, "isban", "0"));
            case "1113":
                // BanBean: the account stays banned ("1") while the stand-in holds refusals of its texts
                return Result.ok(obj("users", arr(obj("userid", r.userId(), "appid", "andaiscmj",
                        "status", s.refusals.containsKey(r.userId()) ? "1" : "0"))));
            case "1066": {
                String phone = str(p, "telephone", "");
                String code = s.smsCodes.get(phone);
                String sent = str(p, "authcode", str(p, "code", ""));
                if (code != null && !sent.isEmpty() && !code.equals(sent)) {
                    return Result.fail("1", "验证码错误");
                }
                JsonObject u = user(r, s);
                u.addProperty("telephone", phone);
                return Result.ok(obj("telephone", phone, "descinfo", "绑定成功"));
            }
            case "1005": {
                JsonObject u = user(r, s);
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    u.add(e.getKey(), e.getValue());
                }
                return Result.ok(obj("descinfo", "修改成功"));
            }
            case "1031":
                return Result.ok(obj("descinfo", "已领取"));
            case "1132":
                return Result.ok(obj("list", arr(), "total", 0));
            default:
                break;
        }
        // any other command: a success that echoes the request
        return Result.ok(obj("cmd", name == null ? "" : name, "c", id, "param", p.deepCopy()));
    }

    // ------------------------------------------------------------------ pieces

    /** The device's user, made on its first login (atomically: logins that arrive together get the same one). */
    static synchronized JsonObject user(Req r, State s) {
        String device = r.deviceId();
        JsonObject u = s.usersByDevice.get(device);
        if (u == null) {
            long id = s.nextId();
            u = obj("userid", String.valueOf(id), "guestid", String.valueOf(id), "usercode", "U" + id, "name", "游客",
                    "sid", Integer.toHexString((device + id).hashCode()), "deviceid", device, "isfirstlogin", true,
                    "telephone", "", "email", "", "photo", "", "qq", "", "wexin", "", "sex", "2", "unionid", "0");
            s.usersByDevice.put(device, u);
        } else {
            u.addProperty("isfirstlogin", false);
        }
        return u;
    }

    /**
     * 10008: the device's visitor, kept apart from the accounts it signs in to. 10002: the account of the phone (SMS, one-key)
     * or union id (WeChat, QQ, Xiaomi), made on its first login; 10009: that account, else a copy of the visitor takes that identity.
     */
    private static synchronized JsonObject account(String id, JsonObject p, Req r, State s) {
        JsonObject u = s.usersByDevice.get(r.deviceId());
        if ("10008".equals(id)) {
            u = s.visitors.getOrDefault(r.deviceId(), u);
            if (u == null || str(u, "guestid", "").isEmpty()) {
                s.usersByDevice.remove(r.deviceId());
            } else {
                s.usersByDevice.put(r.deviceId(), u);
            }
            s.visitors.put(r.deviceId(), user(r, s));
            return s.visitors.get(r.deviceId());
        }
        String identity = str(p, "telephone", str(p, "authunionid", ""));
        JsonObject account = s.accounts.get(identity);
        if (account == null) {
            if (!"10009".equals(id)) {
                s.usersByDevice.remove(r.deviceId());
            }
            account = user(r, s).deepCopy();
            s.usersByDevice.put(r.deviceId(), account);
            s.accounts.put(identity, account);
        } else {
            account.addProperty("isfirstlogin", false);
            s.usersByDevice.put(r.deviceId(), account);
        }
        return account;
    }

    private static Result login(String id, JsonObject p, Req r, State s) {
        if ("10002".equals(id) || "10009".equals(id)) {
            String phone = str(p, "telephone", "");
            String sent = str(p, "authcode", "");
            String code = s.smsCodes.get(phone);
            if ("SMS".equals(str(p, "authtype", "")) && code != null && !sent.isEmpty() && !code.equals(sent)) {
                return Result.fail("400", "验证码错误");
            }
        }
        JsonObject u = account(id, p, r, s);
        if (!"10008".equals(id)) {
            for (String k : new String[]{"telephone", "email", "photo", "name", "qq"}) {
                if (p.has(k) && !p.get(k).isJsonNull()) {
                    u.add(k, p.get(k));
                }
            }
            if (p.has("authunionid")) {
                u.add("unionid", p.get("authunionid"));
            }
            u.addProperty("guestid", ""); // a registered account: no guest id (the app reads an empty one as "0")
        }
        JsonObject data = u.deepCopy();
        data.addProperty("vipstatus", s.vip ? 1 : 0);
        return Result.ok(data);
    }

    private static Result rights(String id, JsonObject p, Req r, State s) {
        switch (id) {
            case "10082": {
                double add = 0;
                JsonObject ur = BackendServer.objOf(p.get("userrights"));
                for (Map.Entry<String, JsonElement> e : ur.entrySet()) {
                    add += Double.parseDouble(str(BackendServer.objOf(e.getValue()), "addcoins", "0"));
                }
                s.add(add, str(p, "desc", "获得积分"));
                return Result.ok(rightInfo(r, s));
            }
            case "10083": {
                double q = Double.parseDouble(str(p, "quantity", "1"));
                if (!s.spend(q, "权益扣减" + str(p, "functionid", ""))) {
                    return Result.fail(s.vip ? "200302" : "200306", "积分不足");
                }
                return Result.ok(rightInfo(r, s));
            }
            case "10087":
                return Result.ok(arr(obj("id", 1, "functionid", 1, "sellgroup", 3, "expend", 1, "expendtype", 1, "righttype", 1,
                        "expendhint", "每次消耗1积分", "note", "视频生成", "order", 1, "appid", "andaiscmj", "osid", "and"),
                        obj("id", 2, "functionid", 2, "sellgroup", 3, "expend", 1, "expendtype", 1, "righttype", 1,
                                "expendhint", "每张消耗1积分", "note", "AI绘画", "order", 2, "appid", "andaiscmj", "osid", "and")));
            case "10093": {
                String flag = str(p, "flag", "");
                int page = Math.max(1, num(p, "pageNum", num(p, "page", 1)));
                int size = Math.max(1, num(p, "pageSize", 10));
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject rec : s.rightRecords) {
                    if (flag.isEmpty() || flag.equals(str(rec, "flag", ""))) {
                        all.add(rec);
                    }
                }
                java.util.Collections.reverse(all);
                List<JsonObject> pageList = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
                return Result.ok(obj("pageNum", page, "total", all.size(), "records", arr(new ArrayList<>(pageList))));
            }
            case "10094": {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if ("SIGN".equals(str(p, "signtype", "")) && !s.signDays.contains(today)) {
                    s.signDays.add(today);
                }
                int index = Math.max(0, s.signDays.size() - 1) % 7;
                return Result.ok(obj("dayindex", index, "signday", s.signDays.isEmpty() ? "" : s.signDays.get(s.signDays.size() - 1),
                        "userid", r.userId()));
            }
            default:
                return Result.ok(rightInfo(r, s));
        }
    }

    /** UserRightInfo / UserRightsDatas: points in a sell-group-3 detail, VIP flag and end time. */
    static JsonObject rightInfo(Req r, State s) {
        JsonObject detail = obj("sellgroup", 3, "sellname", "积分", "note", "积分", "free", 0.0, "remainingfree", 0.0,
                "quantity", s.points, "remainingquantity", s.points, "oil", 0.0, "svipquantity", 0.0,
                "resettime", "", "resetunit", 0);
        return obj("userid", r.userId(), "coins", (int) s.points, "number", (int) s.points, "times", 0,
                "numberdetail", arr(detail), "timesdetail", arr(), "coinsdetail", arr(),
                "vipstatus", s.vip ? 1 : 0, "vipendtime", s.vip ? s.vipEndTime : "", "vipendtimeStamp", 0,
                "svipendtime", "", "svipendtimeStamp", 0);
    }

    static JsonArray products(String type) {
        String[][] rows = "101".equals(type)
                ? new String[][]{{"1", "vip.week", "周会员", "12", "7"}, {"2", "vip.month", "月会员", "30", "30"}, {"3", "vip.year", "年会员", "198", "365"}, {"4", "vip.life", "永久会员", "398", "36500"}}
                : new String[][]{{"11", "oil.100", "加油包100积分", "10", "365"}, {"12", "oil.500", "加油包500积分", "45", "365"}};
        JsonArray a = new JsonArray();
        for (String[] row : rows) {
            a.add(obj("productid", row[0], "productname", row[1], "name", row[2], "title", row[2], "price", row[3],
                    "fee", row[3], "originprice", String.valueOf(Integer.parseInt(row[3]) * 2), "producttype", type,
                    "realprice", Double.parseDouble(row[3]), "orginalprice", Double.parseDouble(row[3]) * 2,
                    "duration", Integer.parseInt(row[4]), "sellquantity", "101".equals(type) ? 0 : Double.parseDouble(row[1].substring(4))));
        }
        return a;
    }

    /** An unpaid order (no payment SDK answers here): a bill the app can list and invoice. */
    static JsonObject order(String id, JsonObject p, State s) {
        long billId = s.nextId();
        String tradeNo = "T" + billId;
        String fee = str(p, "fee", str(p, "money", "0"));
        String productId = str(p, "productid", "");
        for (String type : new String[]{"101", "102"}) {
            for (JsonElement e : products(type)) {
                if (productId.equals(str(e.getAsJsonObject(), "productid", null)) && "0".equals(fee)) {
                    fee = str(e.getAsJsonObject(), "price", fee); // an order by product id costs its price
                }
            }
        }
        for (JsonObject c : s.coupons) { // the coupon the order names takes its worth off
            if (str(c, "id", "").equals(str(p, "coupoid", null))) {
                fee = String.valueOf(Math.max(0, Double.parseDouble(fee) - Double.parseDouble(str(c, "price", "0"))));
            }
        }
        JsonObject bill = obj("bill_id", String.valueOf(billId), "id", String.valueOf(billId), "tradeno", tradeNo,
                "fee", fee, "name", str(p, "productName", str(p, "productid", "")), "type", "12", "state", "0",
                "state_msg", "未开票", "payState", "unpaid", "time", Media.date(System.currentTimeMillis()), "desc", "订单" + tradeNo);
        s.bills.add(bill);
        return obj("outtradeno", tradeNo, "out_trade_no", tradeNo, "orderid", tradeNo, "appid", "standin", "partnerid", "standin",
                "prepayid", "prepay" + billId, "noncestr", Long.toHexString(billId), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "packagevalue", "Sign=WXPay", "sign", Integer.toHexString(tradeNo.hashCode()), "data", "orderinfo=" + tradeNo,
                "mchId", "standin", "nonceStr", Long.toHexString(billId), "paydata", obj("prepayId", "prepay" + billId));
    }

    /** The base userid is one this server handed out (visitor or account login). */
    static boolean knownUser(Req r, State s) {
        for (JsonObject u : s.usersByDevice.values()) {
            if (r.userId().equals(str(u, "userid", null))) {
                return true;
            }
        }
        return false;
    }

    private static Result noRights(State s, String id) {
        return Result.fail(s.vip ? "200302" : "200306", s.vip ? "积分不足" : "体验积分已用完");
    }

    /** A task (work): points are taken first; the result is a clip (or picture) made from the request. */
    static Result createTask(String id, String kind, JsonObject p, Req r, State s, double cost) {
        if (!knownUser(r, s)) {
            return Result.fail("200300", "您尚未登录，请先登录!");
        }
        if (!s.spend(cost, "作品生成 " + id)) {
            return noRights(s, id);
        }
        long taskId = s.nextId();
        long now = System.currentTimeMillis();
        String seed = p.toString();
        String name = str(p, "taskName", str(p, "title", "作品" + taskId));
        String video = Media.clip(s, seed);
        String cover = Media.png(s, seed, 320, 240);
        JsonObject t = obj("id", String.valueOf(taskId), "taskId", String.valueOf(taskId), "kind", kind, "cmd", id,
                "taskName", name, "fcode", str(p, "fcode", ""), "status", 1, "message", "生成成功", "result", video,
                "serverPath", video, "resultUrl", video, "mp4Url", video, "coverUrl", cover, "videoUrl", str(p, "videoUrl", video),
                "createTime", Media.date(now), "startTime", Media.date(now), "finishTime", Media.date(now), "createTimeMillis", now,
                "userId", r.userId(), "appId", "andaiscmj", "taskType", 1, "type", 1, "typeName", kind, "deleteFlag", 0,
                "canEdit", true, "download", true, "videoWidth", 320, "videoHeight", 240, "videoSize", 0.1,
                "text", r.promptText(), "textNum", r.promptText().length(), "imgNum", 1, "imgUrls", cover,
                "subtitlesParam", BackendServer.text(p.get("subtitlesParam")), "apiType", str(p, "route", ""));
        t.add("request", p); // what the app asked for (voice, music, pictures), as the backend keeps it
        s.tasks.add(t);
        return Result.ok(t);
    }

    static JsonObject subtitleView(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("id", Long.parseLong(str(t, "id", "0")));
        v.addProperty("createTime", Long.parseLong(str(t, "createTimeMillis", "0")));
        v.addProperty("updateTime", Long.parseLong(str(t, "createTimeMillis", "0")));
        v.addProperty("delFlag", 0);
        return doneAsThree(v);
    }

    /**
     * The subtitle and re-creation lists count 0 and 1 as in progress, 2 as failed and 3 as done
     * (WorkVideoRemoveSubtitlesBean): a finished task (1) is shown to them as 3. Changes the given copy.
     */
    static JsonObject doneAsThree(JsonObject copy) {
        if (num(copy, "status", 0) == 1) {
            copy.addProperty("status", 3);
        }
        return copy;
    }

    static JsonObject taskPage(JsonObject p, State s, String kind) {
        int page = Math.max(1, num(p, "currentPage", num(p, "page", 1)));
        int size = Math.max(1, num(p, "pageSize", 20));
        String fcodes = str(p, "fcodes", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : s.tasks) {
            if (!"subtitle".equals(str(t, "kind", "")) && (fcodes.isEmpty() || fcodes.contains(str(t, "fcode", "-")))) {
                // the re-creation list asks without fcodes
                all.add(fcodes.isEmpty() ? doneAsThree(t.deepCopy()) : t);
            }
        }
        java.util.Collections.reverse(all);
        List<JsonObject> pageList = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return obj("records", arr(pageList), "total", all.size(), "current", page, "size", size,
                "pages", (all.size() + size - 1) / size);
    }

    static byte[] fileFor(State s, String keyOrUrl) {
        String key = keyOrUrl;
        int i = key.indexOf("/files/");
        if (i >= 0) {
            key = key.substring(i + "/files/".length());
        }
        byte[] data = s.files.get(key);
        if (data == null) {
            for (Map.Entry<String, byte[]> e : s.files.entrySet()) {
                if (e.getKey().endsWith(key) || key.endsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return data;
    }

    /** The config GrayControlManager reads (1076 GrayControlV2): one key per getter, plain values. */
    static JsonObject grayConfig(State s) {
        return obj("bindVisitorByFunc", false, "bindVisitorByPay", false, "customerService", "0",
                "customerServiceChannelList", "", "adUrl", s.baseUrl + "/retain", "anchorDetailUrl", "",
                "anchorDetailVersion", 1, "banNum", 3, "chargeVersion", 1, "contactMail", "service@example.com",
                "contactNumber", "000-0000000", "coupouTime", 0, "dailyToolLimit", 3, "equityShowPicUrl", "",
                "extractCopyFileSize", 524288000L, "extractCopyNum", 3, "interstitialAdShowTimes", 0,
                "maxAudioToTextDuration", 3600000L, "maxImageCount", 20, "maxTextSize", 5000, "newVersionCode", s.newVersionCode,
                "newVersionDesc", s.newVersionDesc, "newVersionUrl", s.newVersionCode > 0 ? s.baseUrl + "/files/update.apk" : "",
                "nextVersionCode", 0, "nonRollingDurationTime", 3,
                "onlineMusicCount", 1, "pcLink", s.baseUrl, "pictureFreeTime", 3, "qrCodeUrl", "",
                "recognizerNumbers", 3, "recordPrice", 0, "removeSubtitlesTime", 180, "singlePictureShowsTheDuration", 3,
                "toolsPageDataVersion", 1, "trialTimesCoins", 3, "vipCloseInterstitialAdTimes", 0, "waterMarkVip", 10,
                "isMarkdown", false, "isNewYearCoupon", false, "isShowInterstitialAd", false, "isShowMoreAds", false,
                "isShowPromotion", false, "isShowWechatPay", true, "removeSubtitles", true, "showPayDialog", false,
                "showVipCenter", true);
    }

    static JsonObject anchors(State s) {
        List<JsonObject> list = new ArrayList<>();
        String[][] rows = {{"1", "晓晓", "1", "女声"}, {"2", "云希", "2", "男声"}, {"3", "晓伊", "1", "女声"}};
        for (String[] row : rows) {
            String sample = s.baseUrl + "/voice/" + row[0] + ".wav"; // its audition (url), served by voiceSample
            JsonObject anchor = obj("id", row[0], "name", row[1], "typeid", row[2], "voice", "voice" + row[0],
                    "desc", row[3], "icon", Media.png(s, row[1], 64, 64), "sampleurl", sample, "isvip", "0",
                    "type", row[2], "gender", row[3], "vaild", "1", "price", "0", "lg", "zh", "url", sample);
            list.add(obj("anchor", anchor, "id", row[0], "name", row[1], "typeid", row[2], "typename", row[3],
                    "detail", obj("anchor", anchor)));
        }
        return obj("anchors", arr(list));
    }

    /** A voice's audition sample (/voice/<id>.wav): half a second of a tone whose pitch comes from the voice, as a WAV. */
    static byte[] voiceSample(String voice) {
        int rate = 8000, n = rate / 2, hz = 220 + (Media.colorOf(voice) & 0x1FF);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (12000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }

    static JsonObject music(State s, int i) {
        String name = "背景音乐" + i;
        return obj("id", String.valueOf(i), "name", name, "url", Media.tone(s, name), "size", "0", "score", "5", "md5", null);
    }

    static JsonArray examples(String catId, State s) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            String n = "示例" + catId + "-" + i;
            a.add(obj("id", i, "cat_id", catId, "type", catId, "name", n, "title", n, "videourl", Media.clip(s, n),
                    "videoUrl", Media.clip(s, n), "coverurl", Media.png(s, n, 320, 480), "coverUrl", Media.png(s, n, 320, 480),
                    "content", n + "：从前有座山。", "text", n + "：从前有座山。"));
        }
        return a;
    }

    static JsonElement sampleDict(String content, State s) {
        if ("reader".equals(content)) {
            return arr("男性读者", "女性读者", "青少年");
        }
        if ("style".equals(content)) { // the rewrite's writing styles (OriginalActivity): plain words
            return arr("幽默", "正式", "抒情");
        }
        if ("twToImgStyle".equals(content)) {
            // AICopyWritingStyleScaleExample: styles, resolutions (icon = a mipmap name), textSamples
            return obj("styles", styles(s),
                    "resolutions", arr(obj("id", "1", "pixelW", "576", "pixelH", "1024", "resolution", "9:16", "url", "ic_ai_draw_img_ratio_1", "selected", false),
                            obj("id", "2", "pixelW", "1024", "pixelH", "576", "resolution", "16:9", "url", "ic_ai_draw_img_ratio_2", "selected", false),
                            obj("id", "3", "pixelW", "1024", "pixelH", "1024", "resolution", "1:1", "url", "ic_ai_draw_img_ratio_3", "selected", false)),
                    "textSamples", arr(obj("name", "星空", "desc", "星空下的小镇", "styleId", "1", "resolutionId", "1")));
        }
        if ("videoVfxType".equals(content)) { // VideoVfxTypeBeans: effects, and adjustments whose codes add up (bit values)
            String[] effects = {"抖动", "闪白", "缩放"};
            String[] adjusts = {"画面去重", "镜像翻转", "变速"};
            JsonArray fx = new JsonArray();
            JsonArray adj = new JsonArray();
            for (int i = 0; i < 3; i++) {
                fx.add(obj("code", String.valueOf(i + 1), "desc", effects[i], "video", Media.clip(s, effects[i])));
                adj.add(obj("code", String.valueOf(1 << i), "desc", adjusts[i], "video", Media.clip(s, adjusts[i])));
            }
            return obj("specialEffect", fx, "regulateList", adj);
        }
        if ("zhouyu".equals(content)) {
            // AiCursesBean: categories, each with sections (sencondName) of terms (id, typeId, content); a section may come without terms
            return arr(obj("typeId", "1", "typeName", "人物", "list", arr(obj("sencondName", "人物", "list",
                            arr(obj("id", 12, "typeId", "1", "content", "少女，长发"), obj("id", 13, "typeId", "1", "content", "少年，短发"))))),
                    obj("typeId", "2", "typeName", "场景", "list", arr(obj("sencondName", "天气"), obj("sencondName", "场景", "list",
                            arr(obj("id", 14, "typeId", "2", "content", "森林，清晨"), obj("id", 15, "typeId", "2", "content", "城市，夜晚"))))));
        }
        if ("articleType".equals(content)) { // the rewrite's article types (AdvancedSetupActivity), three sub-types each
            String[][] types = {{"小说", "言情", "悬疑", "武侠"}, {"散文", "写景", "抒情", "叙事"}, {"剧本", "短剧", "话剧", "小品"}};
            JsonArray a = new JsonArray();
            for (int i = 0; i < types.length; i++) {
                String n = types[i][0];
                a.add(obj("id", i + 1, "name", n, "content", n, "selectIcon", Media.png(s, n + "s", 64, 64),
                        "unSelectIcon", Media.png(s, n, 64, 64), "list", arr(types[i][1], types[i][2], types[i][3])));
            }
            return a;
        }
        if (content.toLowerCase().contains("style")) {
            return styles(s);
        }
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            String n = content + i;
            a.add(obj("id", i, "name", n, "title", n, "content", n, "selectIcon", Media.png(s, n + "s", 64, 64),
                    "unSelectIcon", Media.png(s, n, 64, 64), "list", arr(n + "-a", n + "-b")));
        }
        return a;
    }

    static JsonArray styles(State s) {
        JsonArray a = new JsonArray();
        String[] names = {"动漫", "写实", "水墨"};
        for (int i = 0; i < names.length; i++) {
            String img = Media.png(s, names[i], 160, 160);
            a.add(obj("styleid", i + 1, "styleId", i + 1, "id", i + 1, "name", names[i], "styleName", names[i], "title", names[i],
                    "prompt", names[i] + "风格", "description", names[i] + "风格", "image", img, "imageUrl", img, "icon", img, "url", img));
        }
        return a;
    }

    static JsonElement dictInfo(String content, State s) {
        JsonArray a = new JsonArray();
        String[] names = {"AI绘画", "视频提取", "文案提取"};
        for (int i = 0; i < names.length; i++) {
            a.add(obj("id", i, "name", names[i], "title", names[i], "type", content, "icon", Media.png(s, names[i], 64, 64)));
        }
        return a;
    }
}
