/*
 * Supplies steps that the facilitator tests reuse. row lays a ListView out at a fixed size so that
 * its children exist. fillCard fills a settlement-card form whose view ids share a prefix,
 * resolving each id by name at run time. That lets one routine serve both card forms; it answers
 * the card-BIN lookup itself and walks through the city popup and the branch screen.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;


/**
 * What the facilitator tests share: a list row as laid out on screen, and
 * the settlement-card form filled as a person does it.
 */
public abstract class FacilitatorSteps extends AppTest {

    /**
     * A ListView creates row views only once laid out; row i is null if it lies past the rows that
     * fit in 1080 by 1920.
     */
    protected View row(ListView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    /**
     * Resolves a view id from its resource name; getIdentifier returns 0 when no id has that name.
     */
    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The card number (its BIN brings the bank), the city picker, the branch list, the holder. */
    protected void fillCard(Activity screen, String prefix) throws Exception {
        // The card-BIN answer is set before typing, so the lookup the number triggers returns this
        // bank.
        answer("/qct-app/v1/cardbin/query", "{\"respCode\":\"00\",\"data\":{\"bankName\":\"中国工商银行\",\"bankCode\":\"ICBC\",\"cardType\":\"DEBIT\"}}");
        type(screen, id(prefix + "_bank_num"), "6222020200112233445");
        assertTrue(waitUntil(() -> "中国工商银行".equals(text(screen, id(prefix + "_bank_name_tv"))), 5000));

        click(screen, id(prefix + "_bank_city_ll"));
        // The city picker opens as a popup window, reached through the application's shadow.
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        // Confirms only after the picker's loading indicator is gone, so its regions have loaded.
        assertTrue(waitUntil(() -> picker.findViewById(R.id.loading).getVisibility() != View.VISIBLE, 5000));
        picker.findViewById(R.id.box_btn_ok).performClick();
        assertEquals("北京市北京市", text(screen, id(prefix + "_bank_city_tv")));

        click(screen, id(prefix + "_bank_subname_ll"));
        // The branch list is a separate screen, started from the recorded intent.
        Activity branches = follow(nextStarted());
        ListView list = branches.findViewById(R.id.bank_lrev);
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 2, 5000));
        // Picking the first branch ends that screen and writes the branch name back on the form.
        row(list, 0).performClick();
        idle();
        assertEquals("中国工商银行北京西单支行", text(screen, id(prefix + "_bank_subname_tv")));

        type(screen, id(prefix + "_account_name"), "王五");
        type(screen, id(prefix + "_account_cardid_et"), "110101199001011234");
        type(screen, id(prefix + "_account_phone_et"), "13700000000");
    }
}
