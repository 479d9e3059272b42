/*
 * Checks pages opened from the workbench: the order page's web view, trade records with two tabs
 * and a time picker, and the banner and protocol screens. Each test opens its screen, reads the
 * title, the tabs or the loaded URL, and, where the screen has one, presses the back button in its
 * header.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.workbench.view.activity.BannerActivity;
import com.brisaria.qctorg.workbench.view.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

public class PagesTest extends TileAppTest {

    @Test
    public void orderManagementOpensTheAccountsOrderPage() throws Exception {
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        // The tile is clicked only once the signed-in user's basic info is stored, since the order
        // page's URL carries the account.
        assertTrue(waitUntil(() -> ObjectUtils.getObject(new BaseInfo()) != null, 5000));
        click(main, R.id.workhome_ord_terminal);
        Activity orders = follow(nextStarted());
        WebView page = orders.findViewById(R.id.webview);
        // The page loaded names account agent001 and code 0 in its query.
        assertEquals("https://app.example/android-web/#/?account=agent001&code=0", shadowOf(page).getLastLoadedUrl());
        click(orders, R.id.head_left_fl);
        assertTrue(orders.isFinishing());
    }

    @Test
    public void tradeRecordsHaveTwoTabsAndATimePicker() throws Exception {
        Activity records = fromTile(R.id.workhome_manage_recordList);
        assertTrue(screen(records).containsAll(Arrays.asList("交易记录", "异常记录")));
        // Opening trade records asks whether a certificate is needed.
        assertTrue(asked("/qct-app/v5/unfinished/needCert"));

        click(records, R.id.trade_record_time_Picker);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        LocalDate today = LocalDate.now();
        // Confirming without changes sets today to today, with the dates joined by "~" in ISO
        // form.
        assertEquals(today + "~" + today, text(records, R.id.trade_record_time_Picker));
    }

    @Test
    public void bannerAndProtocolPages() {
        // The banner screen takes its title and page address from the "title" and "url" extras.
        Intent intent = new Intent().putExtra("title", "活动详情").putExtra("url", "https://files.example/banner.html");
        Activity banner = start(BannerActivity.class, intent);
        assertEquals("活动详情", text(banner, R.id.head_title));
        assertEquals("https://files.example/banner.html", shadowOf((WebView) banner.findViewById(R.id.banner_wv)).getLastLoadedUrl());

        // The protocol screen needs no extras.
        Activity protocol = start(ProtocolActivity.class, null);
        assertTrue(screen(protocol).contains("服务协议"));
        click(protocol, R.id.head_left_fl);
        assertTrue(protocol.isFinishing());
    }
}
