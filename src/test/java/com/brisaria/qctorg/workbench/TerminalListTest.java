/*
 * Tests the terminal list screen: the status filter popup, time sort, date range, text and scanned
 * search, opening a row's detail, the transfer record buttons, and changing a terminal's policy
 * and reward. refreshed() waits until the list view's private refreshing flag drops, so that a
 * reply primed afterwards is not taken by a refresh still in flight. The row() overload fails the
 * test when no row shows the given SN. server.clearRequests() comes before an action, so that
 * asked(LIST) afterwards proves that action sent a new list request.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;
import com.brisaria.qctorg.workbench.view.activity.TerminalActivity;
import com.brisaria.qctorg.workbench.view.dialog.PolicyChoseDialog;
import com.brisaria.qctorg.workbench.view.dialog.PolicyEditDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class TerminalListTest extends TerminalSteps {

    private static final String LIST = "/qct-app/v1/device/queryListDeviceApp";

    /** Waits for the list's refresh to be answered, so that a later answer is not overtaken. */
    private void refreshed(Activity terminals) {
        View list = terminals.findViewById(R.id.terminal_lrev);
        // Reads the list view's private "refreshing" field by reflection, so the test depends on
        // that field's name and Boolean type.
        assertTrue(waitUntil(() -> !ReflectionHelpers.<Boolean>getField(list, "refreshing"), 5000));
    }

    private View row(Activity terminals, String sn) {
        // Delegates to the inherited row search over the list view and asserts that a row was
        // found.
        View row = row((ViewGroup) terminals.findViewById(R.id.terminal_lrev), sn);
        assertNotNull(row);
        return row;
    }

    @Test
    public void theActivatedCountOpensTheListThenStatusSortAndSearchFilterIt() throws Exception {
        // Opening from the activated-count tile starts the list already filtered to activated,
        // with the time header showing.
        Activity terminals = fromTile(R.id.item_workbench_activity_ll);
        assertEquals("已激活", text(terminals, R.id.terminal_status_tv));
        assertTrue(terminals.findViewById(R.id.terminal_head_time_ll).isShown());
        assertTrue(texts(row(terminals, "SN000111")).contains("1,520.50"));

        click(terminals, R.id.terminal_status_ll);
        server.clearRequests();
        // Picks the popup's unbound option; the requests are cleared first, so LIST must be asked
        // again after it.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.terminal_unbind).performClick();
        idle();
        refreshed(terminals);
        assertEquals("未绑定", text(terminals, R.id.terminal_status_tv));
        // The time header is hidden while the filter is set to unbound.
        assertFalse(terminals.findViewById(R.id.terminal_head_time_ll).isShown());
        assertTrue(asked(LIST));

        click(terminals, R.id.terminal_time_ll);
        // The first tap on the time header sets the sort order to "asc".
        assertEquals("asc", ((TerminalActivity) terminals).getOrderSort());
        refreshed(terminals);
        click(terminals, R.id.terminal_head_right);
        // Confirms the date picker with its default choice, which brings the time header back.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        idle();
        assertTrue(terminals.findViewById(R.id.terminal_head_time_ll).isShown());
        refreshed(terminals);
        // Choosing a date range resets the status filter to all.
        assertEquals("全部", text(terminals, R.id.terminal_status_tv));

        // Primed only after refreshed(), so the earlier refresh cannot consume this single-row
        // reply meant for the search.
        answer(LIST, "{\"respCode\":\"00\",\"data\":{\"pageNo\":1,\"rowsCount\":1,\"list\":[{\"deviceId\":13,\"deviceSn\":\"SN000113\",\"activateStatus\":\"2\"}]}}");
        EditText search = terminals.findViewById(R.id.terminal_et);
        search.setText("SN000113");
        // Acts as the keyboard's search key on the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(texts(row(terminals, "SN000113")).contains("未激活"));
        // After a search the time header is hidden again.
        assertFalse(terminals.findViewById(R.id.terminal_head_time_ll).isShown());
    }

    @Test
    public void aScannedSnIsSearchedAndARowOpensItsDetail() throws Exception {
        Activity terminals = fromTile(R.id.workhome_manage_terminal);
        row(terminals, "SN000111");
        click(terminals, R.id.btn_scan);
        Intent scan = nextStarted();
        assertEquals(CodeScanActivity.class.getName(), scan.getComponent().getClassName());
        server.clearRequests();
        // A scan result with code 1000 puts the SN into the search field and sends a new list
        // request.
        shadowOf(terminals).receiveResult(scan, 1000, new Intent().putExtra("sncode", "SN000112"));
        assertEquals("SN000112", text(terminals, R.id.terminal_et));
        assertTrue(asked(LIST));

        row(terminals, "SN000111").performClick();
        Intent detail = nextStarted();
        // The row for SN000111 opens the detail with tid 11, the same tid the detail tests use for
        // that terminal.
        assertEquals(11, detail.getIntExtra("tid", 0));
    }

    @Test
    public void theRecordButtonsOpenTransfersAndBackTransfers() {
        signedIn("AGENT");
        TerminalActivity terminals = start(TerminalActivity.class, null);
        click(terminals, R.id.terminal_transfer);
        // The transfer button starts a screen with type "02", and the back-transfer button one
        // with type "03".
        assertEquals("02", nextStarted().getStringExtra("type"));
        click(terminals, R.id.terminal_backtransfer);
        assertEquals("03", nextStarted().getStringExtra("type"));
    }

    @Test
    public void aTerminalsPolicyIsChangedAndItsRewardSet() {
        signedIn("AGENT");
        TerminalActivity terminals = start(TerminalActivity.class, null);
        row(terminals, "SN000111").findViewById(R.id.item_terminal_policy_chose).performClick();
        Dialog policies = dialog(PolicyChoseDialog.class);
        ViewGroup grid = laidOut(policies.findViewById(R.id.prolicychose_rv));
        // Selects the grid's second policy; laidOut is needed first so that the grid has child
        // views to click.
        grid.getChildAt(1).findViewById(R.id.spce_tv).performClick();
        assertEquals("￥0.00", ((TextView) policies.findViewById(R.id.prolicychose_amount_tv)).getText().toString());
        policies.findViewById(R.id.prolicychose_confirm_btn).performClick();
        assertTrue(asked("/qct-app/v1/device/modifyPolicy"));
        assertTrue(toasted("政策已修改"));

        row(terminals, "SN000111").findViewById(R.id.item_terminal_policy_edit).performClick();
        Dialog reward = dialog(PolicyEditDialog.class);
        // The reward dialog reuses the amount label to show the allowed range, here 1 to 50.
        assertEquals("可配置范围为1~50", ((TextView) reward.findViewById(R.id.prolicychose_amount_tv)).getText().toString());
        // Makes setReward fail, so the error message from the reply is what the toast shows.
        failWith("/qct-app/v1/device/setReward", "打赏金额超出范围");
        reward.findViewById(R.id.prolicychose_confirm_btn).performClick();
        assertTrue(toasted("打赏金额超出范围"));
    }
}
