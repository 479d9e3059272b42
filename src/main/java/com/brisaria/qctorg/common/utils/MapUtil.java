/*
 * Flattens an object into string form parameters through its Gson JSON tree.
 */
package com.brisaria.qctorg.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象转表单参数
 */
public class MapUtil {

    /**
     * 按对象的JSON字段名取值，值为null的字段不放进去
     */
    public static Map<String, String> objectToMap(Object object) {
        Map<String, String> map = new HashMap<>();
        // getAsJsonObject throws IllegalStateException when the value does not serialize to a JSON
        // object, for example a String or null.
        JsonObject json = new Gson().toJsonTree(object).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            // Primitives become their text, so 5 gives "5" and true gives "true"; nested objects
            // and arrays become their JSON text. Gson leaves null fields out by default, so they
            // never reach this loop.
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
