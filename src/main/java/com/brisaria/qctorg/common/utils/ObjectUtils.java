/*
 * Keeps objects as JSON strings in the "objects" preferences file, keyed by class name or by a
 * given key. Every call goes through Utils.getContext, so Utils.init must have run first. Reads
 * return null when nothing is stored under the key.
 */
package com.brisaria.qctorg.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 对象本地存储：以类名（或给定key）为键，JSON保存在SharedPreferences中
 */
public class ObjectUtils {
    private static final String FILE_NAME = "objects";

    private static SharedPreferences preferences() {
        return Utils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存对象，key为类名
     */
    public static void saveObject(Object object) {
        // A subclass instance is stored under the subclass's name, so it must be read back with an
        // instance of that same class.
        saveObject(object, object.getClass().getName());
    }

    /**
     * 按key保存对象
     */
    public static void saveObject(Object object, String key) {
        // commit writes synchronously, so the value is on disk when the method returns.
        preferences().edit().putString(key, new Gson().toJson(object)).commit();
    }

    /**
     * 取出对象，参数只用来指明类型；没有保存过返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(T object) {
        String json = preferences().getString(object.getClass().getName(), null);
        if (json == null) {
            return null;
        }
        return (T) new Gson().fromJson(json, object.getClass());
    }

    /**
     * 取出按key保存的列表，参数指明元素类型；没有保存过返回null
     */
    public static <T> List<T> getListObject(T object, String key) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return null;
        }
        // The parameterized List type tells Gson the element class; with a raw List the elements
        // would come back as generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, object.getClass()).getType());
    }

    /**
     * 删除保存的对象
     */
    public static void removeObject(Class<?> cls) {
        preferences().edit().remove(cls.getName()).commit();
    }
}
