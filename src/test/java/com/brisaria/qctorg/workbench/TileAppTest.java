package com.brisaria.qctorg.workbench;

import android.app.Activity;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.main.view.activity.MainActivity;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Opens workbench screens the way a signed-in agent does: from a tile of the workbench tab. */
public abstract class TileAppTest extends AppTest {

    /** PromptToast skips a text shown in the last 2.5 s, an earlier test's toast included. */
    @Before
    public void forgetEarlierToasts() {
        ReflectionHelpers.setStaticField(PromptToast.class, "lastShowMsg", null);
    }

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
