/*
 * Drives the merchant audit screen opened from its workbench tile. It checks the tab counts, which
 * screen and extras each tab's row starts, and that a keyboard search queries the list endpoint.
 * It also covers the audit failure screen and the four-page information screen. The row helper
 * serves the tab test: it switches the pager, finds the page fragment whose position argument
 * matches, and waits for the list to fill. Started screens are read from their intents rather than
 * followed. The last test changes one server answer before starting its screen, so the answer must
 * be set first.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.standin.StandInServer;
import com.brisaria.qctorg.workbench.view.activity.AuditFailActivity;
import com.brisaria.qctorg.workbench.view.activity.InformationActivity;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The merchant audit list with its four tabs, and the audit failure screen. */
public class AuditTest extends AppTest {

    /**
     * List endpoint the audit tabs load from; the search test checks that it is asked again.
     */
    private static final String LIST = "/qct-app/v1/merchant/queryListMchAudit";
    /**
     * Endpoint the failure screen's button calls; one test makes it fail, then lets it answer
     * normally.
     */
    private static final String LOGOUT = "/qct-app/v1/merchant/mchLogout";

    /** The first row of a tab, once its list has arrived. */
    private View row(Activity audits, int tab) {
        ((ViewPager) audits.findViewById(R.id.auditmerchant_vp)).setCurrentItem(tab);
        // Lets the page change settle so the page's fragment exists before the fragment manager is
        // searched.
        idle();
        ViewGroup list = null;
        for (Fragment page : ((FragmentActivity) audits).getSupportFragmentManager().getFragments()) {
            // Pages are matched by their position argument rather than their index in the fragment
            // list; if none matches, list stays null and the wait below cannot pass.
            if (page.getArguments().getInt("position") == tab) list = (ViewGroup) page.getView();
        }
        // Copied into a variable that is never reassigned, so the lambda below may capture it.
        ViewGroup shown = list;
        assertTrue(waitUntil(() -> texts(laidOut(shown)).contains("张三便利店"), 5000));
        // The row is read at index 1 of the page view, so this helper depends on the page layout
        // keeping one view ahead of the rows.
        return shown.getChildAt(1);
    }

    @Test
    public void eachTabCountsItsMerchantsAndOpensWhatItsRowsNeed() throws Exception {
        // Opens the audit list through its workbench tile, the way a user reaches it.
        Activity audits = fromTile(R.id.workhome_audit_mch);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) audits.findViewById(R.id.auditmerchant_tab)).getChildAt(0);
        // The counts in the tab labels come from the list answer; two of the labels must show a
        // count of one.
        assertTrue(waitUntil(() -> texts(tabs).contains("审核失败(1)") && texts(tabs).contains("待提交(1)"), 5000));

        // Tab 0: the row's status button starts the authentication screen with the merchant number
        // and model 01.
        row(audits, 0).findViewById(R.id.item_awaitmerchant_status_btn).performClick();
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("AuthenticationActivity"));
        assertEquals("U0001", next.getStringExtra("mchNo"));
        assertEquals("01", next.getStringExtra("model"));

        // Tab 1 reacts to a tap on the whole row, not on a button inside it.
        row(audits, 1).performClick();
        next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("InformationActivity"));
        assertEquals("U0001", next.getStringExtra("mchNo"));

        row(audits, 2).findViewById(R.id.item_auditmerchant_status_ll).performClick();
        next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("MchInfoAcctivity"));
        assertEquals("2105270000000018", next.getStringExtra("mchNo"));

        // Tab 3 holds the failed audits: its row carries the see-reason label, and its status area
        // opens the failure screen, matched by full class name.
        View failed = row(audits, 3);
        assertTrue(texts(failed).contains("查看原因"));
        failed.findViewById(R.id.item_auditmerchant_status_ll).performClick();
        next = nextStarted();
        assertEquals(AuditFailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2105270000000018", next.getStringExtra("mchNo"));
    }

    @Test
    public void theKeyboardsSearchKeyAsksTheShownTab() throws Exception {
        Activity audits = fromTile(R.id.workhome_audit_mch);
        row(audits, 2);
        // Forgets the requests made while loading, so the assertion below sees only the search's
        // request.
        server.clearRequests();
        EditText search = audits.findViewById(R.id.auditmerchant_et);
        search.setText("早餐");
        // The search is fired through the editor action, as the keyboard's search key does; typing
        // alone is not enough.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(asked(LIST));
    }

    @Test
    public void aFailedAuditShowsItsReasonAndTheMerchantCanBeLoggedOut() {
        signedIn("AGENT");
        Activity fail = start(AuditFailActivity.class, new Intent().putExtra("mchNo", "M1001"));
        assertTrue(waitUntil(() -> "门头照片不清晰".equals(text(fail, R.id.auditfail_tv)), 5000));

        // Makes the logout endpoint answer with a failure message; the screen must toast it and
        // stay open.
        failWith(LOGOUT, "商户已有交易，不能注销");
        click(fail, R.id.auditfail_btn);
        assertTrue(toasted("商户已有交易，不能注销"));
        assertFalse(fail.isFinishing());

        // Drops the forced failure so the second click gets the normal answer, after which the
        // screen toasts and finishes.
        clearAnswers();
        click(fail, R.id.auditfail_btn);
        assertTrue(toasted("商户已注销"));
        assertTrue(fail.isFinishing());
    }

    @Test
    public void theSubmittedInformationShowsInFourTabs() {
        signedIn("AGENT");
        Activity info = start(InformationActivity.class, new Intent().putExtra("model", "01").putExtra("mchNo", "U1001"));
        assertTrue(waitUntil(() -> "示例早餐店".equals(text(info, R.id.seebasicinfo_mchname)), 5000));
        assertEquals("北京市北京市", text(info, R.id.seebasicinfo_mch_address_tv));
        ViewPager pages = info.findViewById(R.id.information_vp);
        pages.setCurrentItem(1);
        assertTrue(waitUntil(() -> "中国工商银行".equals(text(info, R.id.seesettlement_bank_name_tv)), 5000));
        // Clearing here shows that moving to page 2 itself issues the query.
        server.clearRequests();
        pages.setCurrentItem(2);
        assertTrue(asked("/qct-app/v5/unfinished/query"));
        pages.setCurrentItem(3);
        assertTrue(waitUntil(() -> "0.52".equals(text(info, R.id.rate_settlement_debit_et)), 5000));
        assertEquals("是", text(info, R.id.rate_sw));
    }

    @Test
    public void aSettlementHolderOtherThanTheLegalPersonShowsTheHolderImages() throws Exception {
        // Reads the server's default answer for the query; the pattern below has escaped quotes
        // because that data sits as a JSON string inside the answer.
        String draft = new String(Files.readAllBytes(new File(StandInServer.DEFAULT_DATA, "qct-app/v5/unfinished/query.json").toPath()), StandardCharsets.UTF_8);
        // Only the settlement holder's ID number is changed before the screen starts, so the
        // answer served differs from the default in that one field.
        answer("/qct-app/v5/unfinished/query", draft.replace("\\\"settleIdNumber\\\":\\\"110101199001011234", "\\\"settleIdNumber\\\":\\\"110101199202021234"));
        signedIn("AGENT");
        Activity info = start(InformationActivity.class, new Intent().putExtra("model", "01").putExtra("mchNo", "U1001"));
        ViewPager pages = info.findViewById(R.id.information_vp);
        pages.setCurrentItem(1);
        assertTrue(waitUntil(() -> "中国工商银行".equals(text(info, R.id.seesettlement_bank_name_tv)), 5000));
        // isShown needs the view and every ancestor to be visible, so this checks that the image
        // block is really displayed.
        assertTrue(info.findViewById(R.id.seesettlement_img_rl).isShown());
    }
}
