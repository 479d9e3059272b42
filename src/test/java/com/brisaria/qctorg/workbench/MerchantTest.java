/*
 * Checks the merchant list opened from the workbench and from the new-merchants count: searching,
 * the merge switch, copying a merchant code, sorting by time, and the date-range header. Search
 * replies are set before searching so the list is replaced by them. The range test builds today's
 * date in the same format the header shows.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MerchantTest extends AppTest {

    /**
     * The list endpoint; its reply here holds one page with one merchant.
     */
    private static final String LIST = "/qct-app/v1/merchant/queryList";

    @Test
    public void searchMergeCopyAndSort() throws Exception {
        Activity merchants = fromTile(R.id.workhome_manage_mch);
        ViewGroup list = merchants.findViewById(R.id.merchant_lrev);
        assertNotNull(row(list, "示例便利店"));

        // `enableCombined` "Y" is the value that shows the merge switch on.
        answer(LIST, "{\"respCode\":\"00\",\"data\":{\"pageNo\":1,\"rowsCount\":1,\"list\":[{\"mchNo\":\"M0002\",\"mchCode\":\"898100000000002\",\"mchName\":\"示例书店\",\"enableCombined\":\"Y\"}]}}");
        EditText search = merchants.findViewById(R.id.merchant_et);
        search.setText("书店");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View shop = row(list, "示例书店");
        assertFalse(texts(list).contains("示例便利店"));

        Switch merge = shop.findViewById(R.id.switch_merge);
        assertTrue(merge.isChecked());
        // Flipping the switch sends the change at once and confirms with a toast.
        merge.performClick();
        assertTrue(asked("/qct-app/v1/merchant/modifyNableCombined"));
        assertTrue(toasted("设置成功"));

        shop.findViewById(R.id.item_merchant_ll).performLongClick();
        assertTrue(toasted("商户号已复制"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long press copies the merchant code, not the merchant number, to the clipboard.
        assertEquals("898100000000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(merchants, R.id.merchant_time_ll);
        // After one click on the time header, it is not selected.
        assertFalse(merchants.findViewById(R.id.merchant_time_ll).isSelected());
    }

    @Test
    public void theNewMerchantsCountOpensTheListForItsRange() throws Exception {
        // Today in yyyy-MM-dd, the format the range header uses.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Activity merchants = fromTile(R.id.item_workbench_add_ll);
        // Opened from the new-merchants count, the range runs from today to today, one date per
        // line.
        assertEquals(today + "\n" + today, text(merchants, R.id.merchant_head_time_tv));
        assertTrue(merchants.findViewById(R.id.merchant_head_time_ll).isShown());

        click(merchants, R.id.merchant_head_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_reset).performClick();
        idle();
        // Resetting the date picker removes the range, hides its header and puts back the "筛选"
        // label.
        assertFalse(merchants.findViewById(R.id.merchant_head_time_ll).isShown());
        assertEquals("筛选", text(merchants, R.id.merchant_head_right_tv));
    }
}
