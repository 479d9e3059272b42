/*
 * Stand-in for the JPush push client (cn.jpush.android): a custom (non-notification) message.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    public String title;
    public String message;
    public String extra;
}
