/*
 * Tests for terminal transfer records and the screens reached from them. records() signs in, opens
 * the list by its route with type "02" (transfer) or "03" (back-transfer), follows the started
 * screen and waits for the first row. The type sets the labels, the row actions and which screen
 * the bottom button opens. fillAndSend() walks the form shared by the transfer and back-transfer
 * screens through its checks in order: start serial, end serial, then receiver. It uses a scan
 * result (code 1000) and an agent-picker result (code 2000). The two screens differ only in the
 * receiver prompt and the endpoint that is asserted afterwards.
 */
package com.brisaria.qctorg.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.mine.view.activity.AgentActivity;
import com.brisaria.qctorg.mine.view.activity.BackTransferActivity;
import com.brisaria.qctorg.mine.view.activity.TransferActivity;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;

import org.junit.Test;

/** Transfer records, their detail, the transfer and back-transfer screens and the agent picker. */
public class TransferTest extends MineScreens {

    private static final String RECORDS = "/qct-app/v1/allocation/transfer/page";

    /** The records screen of this type, opened by its route as the terminal list does. */
    private Activity records(String type) throws Exception {
        signedIn("AGENT");
        // Navigating only records the start intent; follow() makes it the running screen.
        ARouter.getInstance().build("/qctorg/transferrecord").withString("type", type).navigation();
        Activity records = follow(nextStarted());
        assertTrue(asked(RECORDS));
        ViewGroup list = records.findViewById(R.id.transfer_record_lrev);
        // The wait ends once row 0's name view exists, that is, once the first page has been
        // bound.
        assertTrue(waitUntil(() -> row(list, R.id.item_transfer_name, 0) != null, 5000));
        return records;
    }

    private static String rowText(View row, int id) {
        // The cast requires that the id names a TextView in the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void transferRecordsListAndRollBack() throws Exception {
        // Type 02 gives the title 划拨记录 and a 撤销划拨 left button on each row.
        Activity records = records("02");
        assertEquals("划拨记录", text(records, R.id.head_title));
        View row = row(records.findViewById(R.id.transfer_record_lrev), R.id.item_transfer_name, 0);
        assertEquals("李四", rowText(row, R.id.item_transfer_name));
        assertEquals("3", rowText(row, R.id.item_transfer_number));
        assertEquals("划拨", rowText(row, R.id.item_transfer_type));
        assertEquals("正常", rowText(row, R.id.item_transfer_status));
        assertEquals("撤销划拨", rowText(row, R.id.item_transfer_left_btn));

        // The left button revokes the transfer through allocation/back and toasts 撤销成功.
        row.findViewById(R.id.item_transfer_left_btn).performClick();
        assertTrue(asked("/qct-app/v1/allocation/back"));
        assertTrue(toasted("撤销成功"));

        click(records, R.id.transfer_record_btn);
        // For type 02 the bottom button opens TransferActivity.
        assertEquals(TransferActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backTransferRecordsLeadToTheBackTransferScreen() throws Exception {
        Activity records = records("03");
        View row = row(records.findViewById(R.id.transfer_record_lrev), R.id.item_transfer_name, 0);
        // Type 03 relabels the row and the button and opens BackTransferActivity instead.
        assertEquals("回拨对象：", rowText(row, R.id.item_transfer_name_lab));
        assertEquals("回拨", text(records, R.id.transfer_record_btn));
        click(records, R.id.transfer_record_btn);
        assertEquals(BackTransferActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRecordsDetailShowsItsFieldsAndSns() throws Exception {
        Activity records = records("02");
        row(records.findViewById(R.id.transfer_record_lrev), R.id.item_transfer_name, 0)
                .findViewById(R.id.item_transfer_right_btn).performClick();
        Activity detail = follow(nextStarted());
        // The right button opens the detail, which requests the record by its id, 7 in the default
        // answer.
        assertTrue(asked("/qct-app/v1/allocation/info/7"));
        assertTrue(waitUntil(() -> "李四".equals(text(detail, R.id.transfer_detail_name)), 5000));
        assertEquals("划拨明细", text(detail, R.id.head_title));
        assertEquals("SN0001", text(detail, R.id.transfer_detail_startsn));
        assertEquals("张三", text(detail, R.id.transfer_detail_deliver));
        ListView sns = detail.findViewById(R.id.transfer_detail_lv);
        // The detail lists three serial numbers, and the second is SN0002.
        assertEquals(3, sns.getAdapter().getCount());
        assertEquals("SN0002", sns.getAdapter().getItem(1));
    }

    /** Checks the screen's order of rules, then fills it by scan, typing and the picker. */
    private void fillAndSend(Activity screen, String noReceiver) {
        // With nothing filled in, the first rule to fail is the start serial.
        click(screen, R.id.transfer_btn);
        assertEquals("请输入起始序列号", lastToast());
        click(screen, R.id.transfer_start_et_scan);
        Intent scan = nextStarted();
        assertEquals(CodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result uses code 1000 and carries the code under "sncode".
        shadowOf(screen).receiveResult(scan, 1000, new Intent().putExtra("sncode", "SN0001"));
        assertEquals("SN0001", text(screen, R.id.transfer_start_et));
        click(screen, R.id.transfer_btn);
        assertEquals("请输入结束序列号", lastToast());
        // The padded end serial is accepted, because the next refusal concerns the receiver.
        type(screen, R.id.transfer_end_et, " SN0003 ");
        click(screen, R.id.transfer_btn);
        assertEquals(noReceiver, lastToast());

        click(screen, R.id.transfer_touser_ll);
        Intent picker = nextStarted();
        assertEquals(AgentActivity.class.getName(), picker.getComponent().getClassName());
        Agent agent = new Agent();
        agent.setAgentId("12");
        agent.setAgentName("王五");
        // The picker's result uses code 2000 and carries the chosen Agent under "agent".
        shadowOf(screen).receiveResult(picker, 2000, new Intent().putExtra("agent", agent));
        assertEquals("王五", text(screen, R.id.transfer_touser));
        // This press passes every check and sends; the caller asserts which endpoint was
        // requested.
        click(screen, R.id.transfer_btn);
    }

    @Test
    public void terminalsAreTransferred() throws Exception {
        click(records("02"), R.id.transfer_record_btn);
        Activity transfer = follow(nextStarted());
        fillAndSend(transfer, "请选择划拨对象");
        assertTrue(asked("/qct-app/v1/allocation/transfer"));
        assertTrue(toasted("划拨成功"));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void terminalsAreTransferredBack() throws Exception {
        click(records("03"), R.id.transfer_record_btn);
        Activity back = follow(nextStarted());
        fillAndSend(back, "请选择回拨对象");
        assertTrue(asked("/qct-app/v1/allocation/backtransfer"));
        assertTrue(toasted("回拨成功"));
    }

    @Test
    public void theAgentPickerFiltersByNameAndReturnsTheAgent() {
        signedIn("AGENT");
        // The picker starts without an intent and loads its agents itself, two in the default
        // answer.
        Activity picker = start(AgentActivity.class, null);
        ListView list = picker.findViewById(R.id.agent_lrev);
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 2, 5000));
        type(picker, R.id.agent_et, "王");
        // The count is checked right after typing with no wait, so filtering works on the list
        // already loaded.
        assertEquals(1, list.getAdapter().getCount());
        row(list, R.id.item_bank_name, 0).performClick();
        // The picker answers with code 2000, the same code fillAndSend feeds back to the transfer
        // form.
        assertEquals(2000, shadowOf(picker).getResultCode());
        assertEquals("12", ((Agent) shadowOf(picker).getResultIntent().getSerializableExtra("agent")).getAgentId());
        assertTrue(picker.isFinishing());
    }
}
