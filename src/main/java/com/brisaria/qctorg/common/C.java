/*
 * Holds global settings: a compile-time release flag and a backend address that is read from a
 * system property on each call.
 */
package com.brisaria.qctorg.common;

/**
 * 全局配置
 */
public class C {

    public static class Base {
        /**
         * 是否生产环境
         */
        public static final boolean isRelease = false;

        /**
         * 后台地址，默认 https://api.example；可用系统属性 qctorg.baseUrl 指向其它地址
         */
        public static String baseUrl() {
            return System.getProperty("qctorg.baseUrl", "https://api.example");
        }
    }
}
