package com.brisaria.qctorg.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;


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
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(idInRow) != null && index-- == 0) {
                return child;
            }
        }
        return null;
    }
}
