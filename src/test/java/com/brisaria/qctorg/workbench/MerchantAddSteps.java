package com.brisaria.qctorg.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.AuthenticationActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** What the add-merchant tests share: the screen, its page, the step data sent, a photo picked. */
public abstract class MerchantAddSteps extends AppTest {

    static final String SAVE = "/qct-app/v5/unfinished/perfect";
    static final String QUERY = "/qct-app/v5/unfinished/query";
    static final String UPLOAD = "/qct-open/file/fileUploadWithImg";

    protected Activity add(String mchNo) {
        signedIn("AGENT");
        return start(AuthenticationActivity.class, new Intent().putExtra("model", "01").putExtra("mchNo", mchNo));
    }

    protected int page(Activity add) {
        return ((ViewPager) add.findViewById(R.id.authentication_vp)).getCurrentItem();
    }

    /** The step data the last save sent (the loader logs it under "json"). */
    protected String sent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("json");
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    /** Picks a photo from the album for this certificate card and waits for its upload. */
    protected void photo(Activity add, int card) throws Exception {
        click(add, card);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.phone).performClick();
        Intent pick = nextStarted();
        File image = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
    }
}
