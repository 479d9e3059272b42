package com.brisaria.qctorg.workbench;

import android.app.Activity;

import com.brisaria.qctorg.AppTest;


import java.util.List;

/** Workbench screens opened from a tile, read as the texts they show. */
public abstract class TileAppTest extends AppTest {

    protected static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
