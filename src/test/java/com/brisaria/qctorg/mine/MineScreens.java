package com.brisaria.qctorg.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Opens the mine screens the way a signed-in user does, and finds rows and dialogs. */
public abstract class MineScreens extends AppTest {

    /** Signs in as this role, opens the mine tab and follows this row's screen. */
    protected Activity fromMineTab(String role, int row) throws Exception {
        signedIn(role);
        Activity main = start(MainActivity.class, null);
        click(main, R.id.main_tab_mine);
        click(main, row);
        return follow(nextStarted());
    }

    /** The index-th row of a list that holds a view with this id, after laying the list out. */
    protected static View row(ViewGroup list, int idInRow, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(idInRow) != null && index-- == 0) {
                return child;
            }
        }
        return null;
    }

    /** The showing dialog that holds a view with this id. */
    protected static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    protected void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }
}
