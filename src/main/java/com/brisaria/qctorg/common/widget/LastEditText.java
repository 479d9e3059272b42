package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose cursor always stands after the last character, also after setText, so typing
 * goes on from the end of the amount shown.
 */
public class LastEditText extends AppCompatEditText {

    public LastEditText(Context context) {
        super(context);
    }

    public LastEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 只移动光标，不影响选中一段文字
        if (selStart == selEnd && getText() != null && selStart != getText().length()) {
            setSelection(getText().length());
        }
    }
}
