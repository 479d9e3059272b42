package com.brisaria.qctorg.management;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;


/** Opens the management screens the way a signed-in user gets to them. */
public abstract class LedgerTest extends AppTest {

    /** Signs in as this role, opens the ledger tab and clicks one of its tiles. */
    protected Activity fromLedger(String role, int tile) throws Exception {
        signedIn(role);
        Activity main = start(MainActivity.class, null);
        click(main, R.id.main_tab_manage);
        click(main, tile);
        return follow(nextStarted());
    }

    /** Signs in as an agent and follows a route of the app. */
    protected Activity route(String path) throws Exception {
        signedIn("AGENT");
        ARouter.getInstance().build(path).navigation();
        return follow(nextStarted());
    }

    /** The texts on an activity's screen, joined with "|". */
    protected static String shown(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    /** Waits until the screen shows this text. */
    protected boolean shows(Activity activity, String text) {
        return waitUntil(() -> shown(activity).contains(text), 5000);
    }

    /** Types into a search box and presses the keyboard's search key. */
    protected void search(Activity activity, int id, String text) {
        type(activity, id, text);
        ((TextView) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Clicks a row of a list (row 0 is the first below the refresh header). */
    protected void clickRow(View list, int row) {
        RecyclerView recycler = (RecyclerView) list;
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recycler.getAdapter();
        assertTrue("no row " + row, waitUntil(() -> adapter.isRow(row + 1)
                && recycler.findViewHolderForAdapterPosition(row + 1) != null, 5000));
        recycler.findViewHolderForAdapterPosition(row + 1).itemView.performClick();
        idle();
    }

    /** Confirms the showing date picker as it stands (today, or this month). */
    protected void pickDates() {
        click(dialogWith(R.id.date_picker_confirm), R.id.date_picker_confirm);
    }
}
