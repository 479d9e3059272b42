/*
 * Drives the promotion, recruit and share workbench screens under Robolectric and checks their
 * copy, save-to-gallery and share buttons through the toasts and clipboard they leave behind.
 * gallery() must be called before a save click, because it registers the stream that the saved
 * picture is written into. codeSize() tells a rendered QR code from the placeholder by the
 * bitmap's width, and the tests poll it until that width is 442. Each share attempt is expected to
 * end in the NO_WECHAT toast. The last test checks that an empty article list or a failed
 * share-link request leaves the buttons without effect.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.PromotionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

public class PromotionTest extends TileAppTest {

    /**
     * The article list request: it is primed with a reply in some tests and checked with asked()
     * in others.
     */
    private static final String ARTICLES = "/qct-app/v2/spreadArticle/queryWithPage";
    /**
     * Toast text that every share test waits for, since the share paths end in this message here.
     */
    private static final String NO_WECHAT = "您还未安装微信客户端";

    /** The QR code's size, once one is shown (the placeholder is another size). */
    private static int codeSize(Activity activity, int id) {
        // The casts assume the ImageView already holds a BitmapDrawable, so callers only read this
        // inside a waitUntil poll.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
        return shown.getWidth();
    }

    /** The phone's gallery: a saved picture is written here. */
    private ByteArrayOutputStream gallery() {
        ByteArrayOutputStream pictures = new ByteArrayOutputStream();
        // Makes the next content insert get id 1, so the picture's URI is EXTERNAL_CONTENT_URI/1
        // and matches the stream registered below; without it the bytes would not land in the
        // returned stream.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), pictures);
        return pictures;
    }

    @Test
    public void promotionCopiesSavesAndShares() {
        // An absolute path to a real drawable in the source tree, so the article's spreadImg names
        // an image file that exists on disk.
        String picture = new File("src/main/res/drawable/img_kzb.png").getAbsolutePath();
        answer(ARTICLES, "{\"respCode\":\"00\",\"data\":[{\"id\":1,\"spreadImg\":\"" + picture + "\",\"spreadDescribe\":\"刷卡就用钱成通\"}]}");
        Activity promotion = start(PromotionActivity.class, null);
        // The articles load asynchronously, so this waits up to 5000 ms for the description text
        // to appear on screen.
        assertTrue(waitUntil(() -> screen(promotion).contains("刷卡就用钱成通"), 5000));

        click(promotion, R.id.btn_promotion_copy);
        assertTrue(toasted("已复制到剪切板!"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the article's spreadDescribe, not its image, on the clipboard as the first
        // clip item.
        assertEquals("刷卡就用钱成通", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Registered before the save click, because the picture is written during the click's
        // handling.
        ByteArrayOutputStream pictures = gallery();
        click(promotion, R.id.btn_promotion_save);
        assertTrue(toasted("图片已保存到相册"));
        // Any bytes in the stream show that a picture was inserted into the gallery; their content
        // is not checked.
        assertTrue(pictures.size() > 0);

        click(promotion, R.id.btn_promotion_share);
        // Share opens a dialog, which may show only after a delay, hence the wait for it to be the
        // latest one and showing.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> items = new ArrayList<>();
        // Finds the label by its text; the click goes to its parent, which is the clickable item
        // in the sheet.
        sheet.findViewsWithText(items, "分享到微信", View.FIND_VIEWS_WITH_TEXT);
        ((View) items.get(0).getParent()).performClick();
        // Advances the main looper by 200 ms so that steps posted after the click run before the
        // toasts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Sharing to WeChat first copies the text and then fails with NO_WECHAT, so both toasts
        // are expected.
        assertTrue(toasted("文案已复制"));
        assertTrue(toasted(NO_WECHAT));
    }

    @Test
    public void recruitShowsTheAgentCodeAndShares() throws Exception {
        // Opened from the agent tile, and the screen requests the agent share URL before drawing
        // its code.
        Activity recruit = fromTile(R.id.workhome_manage_agent);
        assertTrue(asked("/qct-app/v1/user/queryAgentShareUrl"));
        // 442 px is the width of the rendered QR code; the placeholder shown before it has a
        // different width.
        assertTrue(waitUntil(() -> codeSize(recruit, R.id.recruit_code_iv) == 442, 5000));
        click(recruit, R.id.recruit_wechat_ll);
        assertTrue(toasted(NO_WECHAT));
        // As in the first test, the gallery stream is set up right before the save click.
        ByteArrayOutputStream pictures = gallery();
        click(recruit, R.id.recruit_save_ll);
        assertTrue(toasted("图片已保存！"));
        assertTrue(pictures.size() > 0);
    }

    @Test
    public void shareSwitchesBetweenMerchantAndAgentCodes() throws Exception {
        Activity share = fromTile(R.id.workhome_manage_share);
        // The merchant code is the selected tab when the share screen opens.
        assertTrue(share.findViewById(R.id.share_merchant_btn).isSelected());
        assertTrue(waitUntil(() -> codeSize(share, R.id.share_code_iv) == 442, 5000));

        // Switching to the agent tab flips the selection and requests the agent share URL, after
        // which the code is drawn again at 442 px.
        click(share, R.id.recruit_agent_btn);
        assertTrue(share.findViewById(R.id.recruit_agent_btn).isSelected());
        assertFalse(share.findViewById(R.id.share_merchant_btn).isSelected());
        assertTrue(asked("/qct-app/v1/user/queryAgentShareUrl"));
        assertTrue(waitUntil(() -> codeSize(share, R.id.share_code_iv) == 442, 5000));
        click(share, R.id.share_friend_ll);
        assertTrue(toasted(NO_WECHAT));
    }

    @Test
    public void withoutArticlesOrALinkTheButtonsDoNothing() throws Exception {
        // An empty data array, so there is no article to copy or share.
        answer(ARTICLES, "{\"respCode\":\"00\",\"data\":[]}");
        Activity promotion = start(PromotionActivity.class, null);
        assertTrue(asked(ARTICLES));
        // Lets the reply settle before the clicks, so the buttons are tested with the empty list
        // already applied.
        idle();
        click(promotion, R.id.btn_promotion_copy);
        click(promotion, R.id.btn_promotion_share);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // No article means nothing was copied, so the clipboard has no primary clip at all.
        assertFalse(clipboard.hasPrimaryClip());

        // Makes the share-URL request fail, leaving the share screen without a link.
        failWith("/qct-app/v1/user/queryShareUrl", "x");
        Activity share = fromTile(R.id.workhome_manage_share);
        assertTrue(asked("/qct-app/v1/user/queryShareUrl"));
        idle();
        click(share, R.id.share_wechat_ll);
        click(share, R.id.share_friend_ll);
        // The last toast is not NO_WECHAT, which shows that neither share button got as far as
        // trying WeChat.
        assertFalse(NO_WECHAT.equals(lastToast()));
    }
}
