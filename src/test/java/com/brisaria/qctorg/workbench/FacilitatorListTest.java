/*
 * Checks the facilitator list screen reached from its tile. Rows load, a sort choice reloads the
 * list, a row still needing details opens the info screen with isPerfect set, and the add button
 * starts the add screen. A second test shows the date range and the name search clearing each
 * other, read through the screen's getters for start date and name.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FacilitatorListTest extends AppTest {

    /**
     * List endpoint; a sort change must ask it again.
     */
    private static final String LIST = "/qct-app/v1/agent/queryListV2";

    @Test
    public void theTileListsFacilitatorsThatSortAndOpen() throws Exception {
        FacilitatorActivity list = (FacilitatorActivity) fromTile(R.id.workhome_facilitator);
        RecyclerView rows = list.findViewById(R.id.facilitator_lrev);
        assertTrue(waitUntil(() -> texts(rows).contains("华东服务商"), 5000));
        assertTrue(texts(rows).contains("31%"));
        assertTrue(texts(rows).contains("活跃"));

        // the sort popup: 注册时间 reloads the list under that order
        click(list, R.id.facilitator_time_ll);
        // Cleared after the popup opens, so only the reload caused by the sort choice counts.
        server.clearRequests();
        // registerTime is the popup's option, reached as a field of the screen.
        list.registerTime.performClick();
        idle();
        assertEquals("注册时间", text(list, R.id.type_sort_btn));
        assertEquals("7", list.getOrderSort());
        assertTrue(asked(LIST));

        // the second row (stage 62) waits for its details; tapping it opens the info at the policy tab
        rows.scrollToPosition(2);
        idle();
        View second = rows.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(texts(second).contains("待完善资料"));
        second.performClick();
        Intent info = nextStarted();
        assertEquals(FacilitatorInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("A1002", info.getStringExtra("facilitatorId"));
        assertEquals("A1002", info.getStringExtra("agentId"));
        // The default false in this read makes a missing extra fail the check.
        assertTrue(info.getBooleanExtra("isPerfect", false));

        click(list, R.id.facilitator_btn);
        assertEquals(AddFacilitatorActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDateRangeAndANameSearchReplaceEachOther() {
        signedIn("AGENT");
        FacilitatorActivity list = start(FacilitatorActivity.class, null);
        click(list, R.id.facilitator_head_right);
        // Confirming the picker without changing it picks today as both ends of the range.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        idle();
        // Today is formatted the way the screen shows it, so the test holds on any day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The range label puts start and end on two lines.
        assertEquals(today + "\n" + today, text(list, R.id.facilitator_head_time_tv));
        assertEquals(today, list.getStartDate());

        type(list, R.id.facilitator_et, "华东");
        list.<EditText>findViewById(R.id.facilitator_et).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("华东", list.getFacilitatorName());
        // A name search drops the start date and hides the date block.
        assertNull(list.getStartDate());
        assertEquals(View.GONE, list.findViewById(R.id.facilitator_head_time_ll).getVisibility());

        // Emptying the field resets the name to null without any search action.
        type(list, R.id.facilitator_et, "");
        assertNull(list.getFacilitatorName());
    }
}
