/*
 * Tests for the user info screen opened from the Mine tab: the avatar taken by camera or picked
 * from the album, an unreadable photo, and the phone change dialog. userInfo() waits until the
 * phone is shown, so the basic data has loaded. avatarFrom() opens the avatar sheet, presses one
 * entry and returns the intent that was started. The camera path goes through
 * CameraUtil.CaptureActivity, which starts the system capture. The test writes the image itself
 * and passes results back step by step. A good avatar is sent to the upload endpoint and then set
 * through modifyHeadImg.
 */
package com.brisaria.qctorg.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.utils.CameraUtil;
import com.brisaria.qctorg.mine.view.activity.i.IUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** User info: the avatar from the camera or the album, and the phone change. */
public class UserInfoTest extends MineScreens {

    private static final String UPLOAD = "/qct-open/file/fileUploadWithImg";
    private static final String HEAD = "/qct-app/v1/user/modifyHeadImg";

    /**
     * The role decides the upload folder, as getFileType() shows for SALES.
     */
    private Activity userInfo(String role) throws Exception {
        Activity info = fromMineTab(role, R.id.mine_userinfo);
        assertTrue(waitUntil(() -> "13800000000".equals(text(info, R.id.userinfo_phone_tv)), 5000));
        return info;
    }

    /** Picks this entry of the avatar sheet; returns the request the screen started for a result. */
    private Intent avatarFrom(Activity info, int entry) {
        click(info, R.id.userinfo_headimg);
        // The entry is R.id.camera for the camera or R.id.phone for the album.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return nextStarted();
    }

    private static void writeImage(File file) throws Exception {
        // Writes a real 40×40 PNG so that the image decodes.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    @Test
    public void aNewUsersAvatarFromTheCameraIsUploadedAndSet() throws Exception {
        Activity info = userInfo("AGENT");
        Intent capture = avatarFrom(info, R.id.camera);
        assertEquals(CameraUtil.CaptureActivity.class.getName(), capture.getComponent().getClassName());
        Activity camera = follow(capture);
        // The capture screen in turn starts the system camera, with an output Uri.
        Intent system = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, system.getAction());
        Uri output = system.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: the image must exist in the cache dir, under the Uri's last
        // path segment, before the result is delivered.
        writeImage(new File(app.getCacheDir(), output.getLastPathSegment()));
        // The result carries no data, so the capture screen works from the file alone.
        shadowOf(camera).receiveResult(system, Activity.RESULT_OK, null);

        // The capture screen's own result is passed on to the user info screen as the camera
        // result.
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertTrue(asked(UPLOAD));
        assertTrue(asked(HEAD));
        assertTrue(toasted("修改成功"));
    }

    @Test
    public void anAvatarFromTheAlbumGoesToTheSalesFolder() throws Exception {
        answer("/qct-app/v1/user/queryBasicData", "{\"respCode\":\"00\",\"data\":{\"mobile\":\"13800000000\",\"headImg\":\"/head/1.png\"}}");
        Activity info = userInfo("SALES");
        // A SALES user's uploads use the file type "sales".
        assertEquals("sales", ((IUserInfo) info).getFileType());
        Intent pick = avatarFrom(info, R.id.phone);
        File image = File.createTempFile("album", ".png");
        writeImage(image);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(asked(HEAD));
        assertTrue(toasted("修改成功"));
    }

    @Test
    public void aPhotoThatCannotBeReadClosesTheLoadingDialog() throws Exception {
        Activity info = userInfo("AGENT");
        Intent capture = avatarFrom(info, R.id.camera);
        // Resetting means that getLatestDialog() returns the loading dialog opened by this result.
        ShadowDialog.reset();
        // The "url" extra names a missing file, so there is a failure toast, the dialog is closed
        // and no upload is made.
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("url", "/no/such.jpg"));
        assertEquals("上传失败", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests().contains(UPLOAD));
    }

    @Test
    public void thePhoneIsChangedWithACode() throws Exception {
        Activity info = userInfo("AGENT");
        click(info, R.id.userinfo_phone);
        // Finds the dialog that holds the bind button.
        Dialog dialog = dialogWith(R.id.bind_btn);
        click(dialog, R.id.bind_btn);
        // The phone is checked first, then the code.
        assertEquals("请输入手机号", lastToast());
        ((TextView) dialog.findViewById(R.id.bind_phone_et)).setText("139 0000 0000");
        click(dialog, R.id.bind_btn);
        assertEquals("请输入验证码", lastToast());
        click(dialog, R.id.bind_verify_tv);
        assertTrue(toasted("验证码已发送"));
        ((TextView) dialog.findViewById(R.id.bind_verify_et)).setText("123456");
        click(dialog, R.id.bind_btn);
        assertTrue(asked("/qct-app/v1/user/modifyTelephone"));
        assertTrue(toasted("手机号已更换"));
        // A successful change closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
