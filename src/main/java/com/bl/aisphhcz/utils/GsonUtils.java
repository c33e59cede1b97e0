package com.bl.aisphhcz.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Gson helpers used across the app: bean to JSON text and back.
 */
public class GsonUtils {

    private static final Gson GSON = buildGson();

    /**
     * A Gson that keeps null-free output and does not escape HTML characters, so Chinese text and
     * symbols such as '=' stay readable in the stored JSON.
     */
    public static Gson buildGson() {
        return new GsonBuilder().disableHtmlEscaping().create();
    }

    public static String beanToJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null when the text is empty or is not JSON of the given type.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a JSON array into a list of the given class. Empty or bad text gives an empty list.
     */
    public static <T> ArrayList<T> jsonToList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonArray()) {
                return list;
            }
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                list.add(GSON.fromJson(item, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
