/*
 * Drives the add-merchant screen into its MCC picker and back, using canned replies for the level
 * query and picking rows by their visible text. `level` builds each reply, and `tap` installs the
 * reply for the level a tap opens before the click, so the request that click triggers gets it.
 * Results are handed back to the add screen by hand through `receiveResult`, and the assertions
 * compare request counts, result codes, the returned `MCC` extra and the texts shown on both
 * screens.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.MCC;

import org.junit.Test;

/** Choosing the merchant's MCC: three levels, a search by code, or a recommended one. */
public class MccTest extends MerchantAddSteps {

    /**
     * The endpoint every level of the picker is fetched from; the first and each deeper level are
     * all answered here.
     */
    private static final String LEVEL = "/qct-app/v1/mcc/queryListMcc";

    private void level(String json) {
        // Wraps the given objects as a successful list reply, e.g. one object `{...}` becomes
        // `{"respCode":"00","data":[{...}]}`; it must be called before the action that issues the
        // request.
        answer(LEVEL, "{\"respCode\":\"00\",\"data\":[" + json + "]}");
    }

    /** Taps the row with this text once the list shows it; the level it opens is answered with next. */
    private void tap(Activity mcc, String row, String next) {
        // Looks the row up by text in the list as currently shown, and fails at once if that text
        // is not there.
        View found = row((ViewGroup) mcc.findViewById(R.id.mcc_lrev), row);
        assertNotNull(found);
        // A null `next` means no further level is expected from this tap, as when going back
        // through levels already loaded or choosing a final code.
        if (next != null) level(next);
        found.performClick();
        // Lets the main looper run the work the click posted before the next row is looked up.
        idle();
    }

    @Test
    public void anMccIsChosenThroughItsThreeLevels() throws Exception {
        Activity add = add(null);
        click(add, R.id.merchantinfo_mcc_ll);
        Intent toMcc = nextStarted();
        level("{\"mccCls\":\"1\",\"mccName\":\"餐饮\"}");
        Activity mcc = follow(toMcc);
        tap(mcc, "餐饮", "{\"mccCls\":\"1\",\"mccBizCls\":\"11\",\"mccName\":\"正餐\"}");
        tap(mcc, "正餐", "{\"mccCode\":\"5812\",\"mccCls\":\"1\",\"mccBizCls\":\"11\",\"mccName\":\"餐馆\"}");
        // Third-level rows read code then name, so the final level is recognised by the joined
        // text "5812 餐馆".
        assertTrue(waitUntil(() -> texts(laidOut(mcc.findViewById(R.id.mcc_lrev))).contains("5812 餐馆"), 5000));

        // back goes up a level from what was shown before, without asking again
        server.clearRequests();
        mcc.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        tap(mcc, "正餐", null);
        tap(mcc, "5812 餐馆", null);
        assertTrue(mcc.isFinishing());
        // Since clearing, back plus the two re-taps together must account for exactly one recorded
        // request.
        assertEquals(1, server.requests().size());
        // The picker's result is relayed by hand with the code and intent it set, since the add
        // screen only sees it through this call.
        shadowOf(add).receiveResult(toMcc, shadowOf(mcc).getResultCode(), shadowOf(mcc).getResultIntent());
        // The add screen shows the chosen MCC's name alone, without its code.
        assertEquals("餐馆", text(add, R.id.merchantinfo_mcc_tv));
    }

    @Test
    public void anMccIsFoundByItsCode() throws Exception {
        Activity add = add(null);
        click(add, R.id.merchantinfo_mcc_ll);
        Activity mcc = follow(nextStarted());
        ViewGroup list = mcc.findViewById(R.id.mcc_lrev);
        // Waits for the first level to load before typing, so the search has a list to replace.
        assertTrue(waitUntil(() -> texts(laidOut(list)).contains("超市"), 5000));
        // the search looks in all MCCs, which come by a request of their own
        assertTrue(waitUntil(() -> {
            // Typing is repeated inside the wait so the filter runs again once the full MCC list
            // has arrived.
            type(mcc, R.id.mcc_et, "54");
            return texts(laidOut(list)).contains("5411 超市");
        }, 5000));
        // "5812" does not contain "54", so the code search leaves that row out.
        assertFalse(texts(laidOut(list)).contains("5812 餐馆"));
        tap(mcc, "5411 超市", null);
        // The picker finishes with result code 2001 and the chosen `MCC` serialised under "mcc".
        assertEquals(2001, shadowOf(mcc).getResultCode());
        assertEquals("5411", ((MCC) shadowOf(mcc).getResultIntent().getSerializableExtra("mcc")).getMccCode());
    }

    @Test
    public void aRecommendedMccIsChosenInPlace() {
        Activity add = add(null);
        RecyclerView chips = add.findViewById(R.id.merchantinfo_mcc_rv);
        // The add screen itself lists two recommended MCC chips; the second one is tried here.
        assertTrue(waitUntil(() -> laidOut(chips).getChildCount() == 2, 5000));
        View second = chips.getChildAt(1).findViewById(R.id.spce_tv);
        assertFalse(second.isSelected());
        second.performClick();
        idle();
        assertEquals("超市", text(add, R.id.merchantinfo_mcc_tv));
        // The chip is looked up again after laying out, since the list may rebind its rows once
        // one is chosen.
        assertTrue(laidOut(chips).getChildAt(1).findViewById(R.id.spce_tv).isSelected());
    }
}
