package com.brisaria.qctorg.workbench;

import android.view.View;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;

/** Merchant screens' lists, laid out as on a phone screen, and their rows by a text they show. */
public abstract class MerchantScreens extends AppTest {

    static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Waits for the row of the list that shows this text. */
    protected View row(ViewGroup list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 5000);
        return found[0];
    }
}
