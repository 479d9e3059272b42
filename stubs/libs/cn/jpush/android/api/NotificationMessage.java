/*
 * Stand-in for the JPush push client (cn.jpush.android): a notification as the client hands it to
 * the app's receiver.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
