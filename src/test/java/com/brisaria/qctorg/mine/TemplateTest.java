/*
 * Tests for the rate template screen opened from the Mine tab, and for the editor it starts. The
 * FIND answer decides which view shows. By default a stored template is shown, and its button
 * starts the editor with type EDIT. NO_TEMPLATE, with operationType ADD, brings up the empty view,
 * whose button starts the editor with type ADD. The editor's getMap() shows the request
 * parameters. Rates typed as percentages are checked there as fractions, so 0.6 goes out as 0.006.
 */
package com.brisaria.qctorg.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.i.IEditTemplate;

import org.junit.Test;

import java.util.Map;

/** The rate template: shown when it exists, else added from the empty view; edited and sent. */
public class TemplateTest extends MineScreens {

    private static final String FIND = "/qct-app/v1/mchRateTemplate/find";
    private static final String MODIFY = "/qct-app/v1/mchRateTemplate/modify";
    /**
     * Stands for "no template": operationType ADD with no rate fields.
     */
    private static final String NO_TEMPLATE = "{\"respCode\":\"00\",\"data\":{\"operationType\":\"ADD\"}}";

    private Activity template() throws Exception {
        Activity template = fromMineTab("AGENT", R.id.mine_template);
        // The FIND request goes out when the screen opens, so any answer() override must come
        // first.
        assertTrue(asked(FIND));
        return template;
    }

    private boolean emptyViewShown(Activity template) {
        // The null check covers the time before the empty view has been added to the screen.
        return waitUntil(() -> template.findViewById(R.id.empty_btn) != null && template.findViewById(R.id.empty_btn).isShown(), 5000);
    }

    @Test
    public void theTemplateIsShownAndOpensForEditing() throws Exception {
        Activity template = template();
        // These values come from the default FIND answer. 已开启 means the limit is enabled.
        assertTrue(waitUntil(() -> "0.55".equals(text(template, R.id.template_debit_et)), 5000));
        assertEquals("25.00", text(template, R.id.template_capping_et));
        assertEquals("2.00", text(template, R.id.template_debit_cost_D0_et));
        assertEquals("已开启", text(template, R.id.template_limit));
        click(template, R.id.template_btn);
        // The editor learns EDIT or ADD through the "type" extra.
        assertEquals("EDIT", nextStarted().getStringExtra("type"));
    }

    @Test
    public void withoutATemplateTheEmptyViewAddsOne() throws Exception {
        answer(FIND, NO_TEMPLATE);
        Activity template = template();
        assertTrue(emptyViewShown(template));
        click(template, R.id.empty_btn);
        assertEquals("ADD", nextStarted().getStringExtra("type"));
    }

    @Test
    public void editingShowsTheTemplateAndSendsTheChanges() throws Exception {
        Activity template = template();
        assertTrue(waitUntil(() -> template.findViewById(R.id.template_btn).isShown(), 5000));
        click(template, R.id.template_btn);
        Activity edit = follow(nextStarted());
        assertTrue(waitUntil(() -> "0.55".equals(text(edit, R.id.edit_template_debit_et)), 5000));
        // The limit switch starts selected because the stored template has it on.
        assertTrue(edit.findViewById(R.id.template_limit).isSelected());

        // Pressing the switch turns the limit off, which is why enableLimit is N below.
        click(edit, R.id.template_limit);
        type(edit, R.id.edit_template_credit_et, "0.6");
        // The map is read before submitting, so it already holds the values as they are entered.
        Map<String, String> sent = ((IEditTemplate) edit).getMap();
        assertEquals("EDIT", sent.get("operationType"));
        // 0.6 % is sent as the fraction 0.006, and the fee shown as 2.00 is sent as 2.
        assertEquals("0.006", sent.get("creditT1Rate"));
        assertEquals("2", sent.get("creditD0Fee"));
        assertEquals("N", sent.get("enableLimit"));
        click(edit, R.id.edit_template_btn);
        assertTrue(asked(MODIFY));
        assertTrue(toasted("提交成功"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void addingChecksEachRateAndKeepsTheD0FeeAsBaseInfoAllows() throws Exception {
        answer(FIND, NO_TEMPLATE);
        // With creditD0FeeAuth OFF, the editor hides the D0 fee row.
        answer("/qct-app/v1/user/queryBasicData", "{\"respCode\":\"00\",\"data\":{\"mobile\":\"13800000000\",\"creditD0FeeAuth\":\"OFF\"}}");
        Activity template = template();
        assertTrue(emptyViewShown(template));
        click(template, R.id.empty_btn);
        Activity edit = follow(nextStarted());
        assertTrue(waitUntil(() -> edit.findViewById(R.id.edit_template_debit_cost_D0_ll).getVisibility() == View.GONE, 5000));
        // The limit row is hidden when adding.
        assertFalse(edit.findViewById(R.id.template_limit_ll).isShown());

        click(edit, R.id.edit_template_btn);
        // Debit T1 is the first field checked, so an empty form names it.
        assertEquals("请输入借记卡T1费率", lastToast());
        int[] fields = {R.id.edit_template_debit_et, R.id.edit_template_capping_et, R.id.edit_template_credit_et,
                R.id.edit_template_olpay_et, R.id.edit_template_debit_D0_et, R.id.edit_template_credit_D0_et};
        // These six fields leave the quick-pay D0 rate empty, so the next submit names that rate
        // and no MODIFY request is sent.
        for (int field : fields) {
            type(edit, field, "0.6");
        }
        click(edit, R.id.edit_template_btn);
        assertEquals("请输入无卡支付D0费率", lastToast());
        assertFalse(server.requests().contains(MODIFY));

        type(edit, R.id.edit_template_olpay_D0_et, "0.65");
        click(edit, R.id.edit_template_btn);
        assertTrue(asked(MODIFY));
        Map<String, String> sent = ((IEditTemplate) edit).getMap();
        assertEquals("ADD", sent.get("operationType"));
        // Without the D0 fee permission the fee is sent as 0, and the 0.65 % rate is sent as
        // 0.0065.
        assertEquals("0", sent.get("creditD0Fee"));
        assertEquals("0.0065", sent.get("olpayD0Rate"));
    }
}
