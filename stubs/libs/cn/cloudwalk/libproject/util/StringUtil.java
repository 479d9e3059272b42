/*
 * Stand-in for the face-verification SDK's cn.cloudwalk.libproject.util.StringUtil (no reachable
 * registry serves it): the one string check the app calls.
 */
package cn.cloudwalk.libproject.util;

public class StringUtil {

    /** true for null and "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
