package net.branovio.im.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * JSON helpers over Gson. The backend wraps its answers in an envelope whose data or content
 * member carries the payload.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    /**
     * Returns null for empty or malformed input.
     */
    public static <T> T getEntity(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            LogEx.getDefault().w("json parse failed: " + e.getMessage());
            return null;
        }
    }

    public static String getJsonStr(Object object) {
        return gson.toJson(object);
    }

    /**
     * The envelope's data member, as JSON text (or the text itself when it is a string).
     */
    public static String getData(String json) {
        return getMember(json, "data");
    }

    /**
     * The envelope's content member, as JSON text (or the text itself when it is a string).
     */
    public static String getContent(String json) {
        return getMember(json, "content");
    }

    private static String getMember(String json, String name) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonObject()) return null;
            JsonElement member = root.getAsJsonObject().get(name);
            if (member == null || member.isJsonNull()) return null;
            return member.isJsonPrimitive() ? member.getAsString() : member.toString();
        } catch (RuntimeException e) {
            LogEx.getDefault().w("json parse failed: " + e.getMessage());
            return null;
        }
    }
}
