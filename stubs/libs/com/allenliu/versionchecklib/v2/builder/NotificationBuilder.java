/*
 * Stand-in for com.allenliu.versionchecklib (AllenVersionChecker; no reachable registry serves it):
 * the look of the notification that shows the download's progress.
 */
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    boolean ringtone;
    int icon;
    String ticker;
    String contentTitle;
    String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}
