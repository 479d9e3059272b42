/*
 * Feeds opened-notification broadcasts through JPushInterface.deliver into a signed-in app and
 * checks which activity comes next. The open helper builds a NotificationMessage whose extras hold
 * messageType and id inside a data object, delivers it, and asserts that the started intent
 * carries both values on. Each routing test then follows that intent and checks the first request
 * the screen sends. The last test puts the same keys at the top level, with no data object, and
 * expects no activity at all.
 */
package com.brisaria.qctorg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.mine.view.activity.MassageActivity;
import com.brisaria.qctorg.workbench.view.activity.MchInfoAcctivity;
import com.brisaria.qctorg.workbench.view.activity.TerminalDetailActivity;

import org.junit.Test;

/**
 * An opened notification, delivered by the push client as its broadcast, lands on the screen its
 * messageType names, with its id.
 */
public class PushTest extends AppTest {

    private Intent open(String messageType, String id) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "提醒";
        message.notificationContent = "您有新的消息";
        // Both values sit inside a nested data object; the last test shows that the same keys at
        // the top level open nothing.
        message.notificationExtras = "{\"data\":{\"messageType\":\"" + messageType + "\",\"id\":\"" + id + "\"}}";
        JPushInterface.deliver(app, JPushMessageReceiver.TYPE_NOTIFICATION_OPENED, message);
        // Checking both extras here means every routing test also proves that the id and
        // messageType are passed on unchanged.
        Intent next = nextStarted();
        assertEquals(id, next.getStringExtra("id"));
        assertEquals(messageType, next.getStringExtra("messageType"));
        return next;
    }

    @Test
    public void merchantMessagesOpenMerchantInfo() throws Exception {
        signedIn("AGENT");
        Intent next = open("商户管理", "M0001");
        assertEquals(MchInfoAcctivity.class.getName(), next.getComponent().getClassName());
        // Following the intent creates the screen, so the request check below shows that the
        // screen started its own load.
        follow(next);
        assertTrue(asked("/qct-app/v1/merchant/queryInfo"));
    }

    @Test
    public void terminalMessagesOpenTerminalDetail() throws Exception {
        signedIn("AGENT");
        Intent next = open("终端管理", "7");
        assertEquals(TerminalDetailActivity.class.getName(), next.getComponent().getClassName());
        follow(next);
        assertTrue(asked("/qct-app/v1/device/queryOneDeviceDetailApp"));
    }

    @Test
    public void messageCentreMessagesOpenTheMessageList() throws Exception {
        signedIn("AGENT");
        Intent next = open("消息中心", "1");
        assertEquals(MassageActivity.class.getName(), next.getComponent().getClassName());
        follow(next);
        assertTrue(asked("/qct-app/v1/notice/queryListOfApp"));
    }

    @Test
    public void extrasWithoutDataOpenNothing() throws Exception {
        signedIn("AGENT");
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"messageType\":\"消息中心\",\"id\":\"1\"}";
        JPushInterface.deliver(app, JPushMessageReceiver.TYPE_NOTIFICATION_OPENED, message);
        // Posted work runs first, so a null next activity means nothing was started, not that the
        // start had not happened yet.
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
