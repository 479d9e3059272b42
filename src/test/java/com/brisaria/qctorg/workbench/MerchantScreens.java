package com.brisaria.qctorg.workbench;

import android.view.View;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;

/** Merchant screens' list rows, found by a text they show. */
public abstract class MerchantScreens extends AppTest {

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
