package com.brisaria.qctorg.workbench;

import android.app.Activity;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.main.view.activity.MainActivity;


import java.util.List;

/** Opens workbench screens the way a signed-in agent does: from a tile of the workbench tab. */
public abstract class TileAppTest extends AppTest {

    protected Activity fromTile(int tile) throws Exception {
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        click(main, tile);
        return follow(nextStarted());
    }

    protected static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
