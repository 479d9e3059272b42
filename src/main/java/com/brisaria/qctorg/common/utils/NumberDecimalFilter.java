/*
 * Limits numeric input in a text field to a set number of decimals and, in percent mode, to values
 * up to 100, judging the whole text the edit would produce.
 */
package com.brisaria.qctorg.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.brisaria.qctorg.common.widget.PromptToast;

import java.math.BigDecimal;

/**
 * 数字输入限制：最多digits位小数；百分比（费率）不能超过100，超过时提示
 */
public class NumberDecimalFilter implements InputFilter {

    private static final BigDecimal MAX_PERCENT = new BigDecimal(100);

    private final Context context;
    private int digits = 2;
    private boolean percent;

    public NumberDecimalFilter(Context context) {
        this.context = context;
    }

    public NumberDecimalFilter setDigits(int digits, boolean percent) {
        this.digits = digits;
        this.percent = percent;
        return this;
    }

    /**
     * 按输入后的整个文本判断，不合规就不接受这次输入
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit: what comes before the change, the
        // inserted characters, then what follows. With "12.3" and "4" typed at the end, the text
        // is "12.34".
        String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (text.isEmpty()) {
            return null;
        }
        // With digits 2, "12.34" and "12." pass while "12.345" and ".5" fail; returning "" drops
        // the inserted characters, returning null keeps them.
        if (!text.matches("\\d+(\\.\\d{0," + digits + "})?")) {
            return "";
        }
        // Only text that matched the pattern gets here, so BigDecimal can parse it; "100" passes
        // and "100.01" is refused.
        if (percent && new BigDecimal(text).compareTo(MAX_PERCENT) > 0) {
            PromptToast.makeText(context, "费率不能超过100%", false).show();
            return "";
        }
        return null;
    }
}
