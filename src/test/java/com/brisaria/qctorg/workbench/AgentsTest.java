/*
 * Tests for workbench tiles: the agent applications list and its search, and the agent data
 * screen. The data screen has a ranking, a WebView chart, period choices, sorting, a landscape
 * chart and a detail screen. chartScript() stands in for a page load: it fires onPageFinished on
 * the chart's WebView and returns the last JavaScript evaluated, which holds the chart data.
 * agentData() returns only after both the ranking and the chart header for all agents (全部代理商) have
 * arrived. Sorting is proven by counting ranking requests before and after the click.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brisaria.qctorg.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.LocalDate;
import java.time.YearMonth;

/** A tall screen, so the ranking rows show below the chart. */
@Config(qualifiers = "h1000dp")
public class AgentsTest extends TileAppTest {

    /**
     * The applications list; answer() replaces it to stub search results.
     */
    private static final String AUDIT_LIST = "/qct-app/v1/merchant/queryListMchAudit";
    private static final String AGENT_LIST = "/qct-app/v2/agentStat/queryListAgentStat";
    /**
     * The chart request; answer() replaces it before a row is clicked.
     */
    private static final String AGENT_CHART = "/qct-app/v2/agentStat/queryAgentStat";

    /** The JavaScript the chart page is given once it has loaded. */
    private static String chartScript(View chart) {
        // The cast requires that the chart view is a WebView.
        WebView page = (WebView) chart;
        // Robolectric's WebView loads no page, so the finish callback is fired by hand to make the
        // screen push its chart script.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return shadowOf(page).getLastEvaluatedJavascript();
    }

    /** The agent data screen once both its ranking and its chart (全部代理商) have come. */
    private Activity agentData() throws Exception {
        Activity data = fromTile(R.id.workhome_rp);
        assertTrue(waitUntil(() -> screen(data).contains("李四代理") && "全部代理商".equals(text(data, R.id.agent_name)), 5000));
        return data;
    }

    private int askedTimes(String path) {
        // Counts how often this path has been requested, duplicates included.
        return (int) server.requests().stream().filter(path::equals).count();
    }

    @Test
    public void agentApplicationsListAndSearch() throws Exception {
        Activity apply = fromTile(R.id.home_apply);
        // the rows and the tab's count come on separate requests
        assertTrue(waitUntil(() -> screen(apply).contains("张三便利店") && screen(apply).contains("待处理(1)"), 5000));

        answer(AUDIT_LIST, "{\"respCode\":\"00\",\"data\":{\"pageNo\":1,\"rowsCount\":1,\"list\":[{\"mchName\":\"王五超市\"}]}}");
        type(apply, R.id.auditmerchant_et, "王五");
        ((EditText) apply.findViewById(R.id.auditmerchant_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitUntil(() -> screen(apply).contains("王五超市"), 5000));
    }

    @Test
    public void agentDataShowsTheRankingAndTheChart() throws Exception {
        Activity data = agentData();
        assertEquals("2", text(data, R.id.head_agent_number));
        // amounts in 万, cut to two places
        assertTrue(screen(data).contains("13.01"));
        String script = chartScript(data.findViewById(R.id.agent_lrev).findViewById(R.id.agent_chart));
        // The script is the failure message, so a failed match shows what the chart was given.
        assertTrue(script, script.contains("\"交易金额\"") && script.contains("12.34") && script.contains("2025-12-02"));

        // a row shows that agent's chart
        answer(AGENT_CHART, "{\"respCode\":\"00\",\"data\":{\"agentName\":\"李四代理\",\"totalCount\":\"0\",\"list\":[]}}");
        // The row is found by its text; clicking it requests that agent's chart and retitles it.
        row((ViewGroup) data.findViewById(R.id.agent_lrev), "李四代理").performClick();
        assertTrue(waitUntil(() -> "李四代理".equals(text(data, R.id.agent_name)), 5000));
    }

    @Test
    public void agentDataPeriodsAndSorting() throws Exception {
        Activity data = agentData();

        click(data, R.id.agent_date);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.agent_data_last).performClick();
        // For example, when the current month is March 2025 the range reads 2025-02-01~2025-02-28.
        YearMonth last = YearMonth.now().minusMonths(1);
        assertEquals("上月", text(data, R.id.agemt_date_tv));
        assertEquals(last.atDay(1) + "~" + last.atEndOfMonth(), text(data, R.id.agent_time));
        assertFalse(popup.isShowing());

        click(data, R.id.agent_time);
        // Confirming without a change picks yesterday, both as start and end.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertEquals(yesterday + "~" + yesterday, text(data, R.id.agent_time));

        // Counting before the click makes a higher count later proof that sorting sent a new
        // ranking request.
        int asked = askedTimes(AGENT_LIST);
        click(data, R.id.head_agent_order_amount);
        assertTrue(data.findViewById(R.id.head_agent_order_amount).isSelected());
        assertTrue(waitUntil(() -> askedTimes(AGENT_LIST) > asked, 5000));
    }

    @Test
    public void turningTheDeviceShowsTheLandscapeChart() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The orientation sensor is added before the screen opens, so it is there when the screen
        // looks for it.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        Activity data = agentData();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{0, 0, 55}).setTimestamp(1).build());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, data.getRequestedOrientation());
        assertTrue(data.findViewById(R.id.agent_land).isShown());
        // The landscape chart plots the 激活终端 series.
        assertTrue(chartScript(data.findViewById(R.id.agent_land).findViewById(R.id.agent_chart)).contains("\"激活终端\""));
    }

    @Test
    public void agentDataDetailShowsTheDistribution() throws Exception {
        Activity data = agentData();
        click(data, R.id.agent_detail);
        Activity detail = follow(nextStarted());
        String script = chartScript(detail.findViewById(R.id.agent_data_detail_chart));
        // The detail shows a pie chart with the 100000以上 bucket among its slices.
        assertTrue(script, script.contains("\"pie\"") && script.contains("100000以上"));

        click(detail, R.id.agent_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        // The detail's picker is month-based, so confirming unchanged gives the current
        // year-month, such as 2025-03.
        assertEquals(YearMonth.now().toString(), text(detail, R.id.agent_time));

        click(detail, R.id.agent_name);
        ListView agents = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.agent_list_lv);
        // The agent popup lists ten agents from the default answer.
        assertEquals(10, agents.getAdapter().getCount());
    }
}
