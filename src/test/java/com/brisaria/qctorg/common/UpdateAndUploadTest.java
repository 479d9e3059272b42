/*
 * Exercises two network paths: the version check run by UpdateUtil and the image upload run by
 * UserInfoPresenter. checkUpdate saves a BaseInfo, answers the app query with a chosen
 * versionCode, starts the check from the launched screen and waits for a showing dialog that holds
 * the message view. A newer code must bring that dialog up, and code 1 must not. The upload test
 * writes a small temp file, drives the presenter through a dynamic-proxy IUserInfo, and compares
 * the stored file with the bytes written.
 */
package com.brisaria.qctorg.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.UpdateUtil;
import com.brisaria.qctorg.mine.presenter.UserInfoPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

public class UpdateAndUploadTest extends AppTest {

    private static final String QUERY_APP = "/qct-open/app/queryOneApp";
    private static final String UPLOAD = "/qct-open/file/fileUploadWithImg";

    /** Runs the update check from the launcher screen with the stand-in offering this version. */
    private Dialog checkUpdate(String versionCode) throws Exception {
        // The base info is saved before the check starts, so it is already stored when UpdateUtil
        // runs.
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.setAccount("agent001");
        baseInfo.setMobile("13800000000");
        ObjectUtils.saveObject(baseInfo);
        // The download URL points at the server's own base URL. With forceFlag 0, the first test
        // expects the cancel button to stay visible.
        answer(QUERY_APP, "{\"respCode\":\"00\",\"respDesc\":\"成功\",\"data\":{\"versionCode\":\"" + versionCode
                + "\",\"downloadUrl\":\"" + server.baseUrl() + "/qctorg.apk\",\"description\":\"修复已知问题\",\"forceFlag\":\"0\"}}");
        new UpdateUtil(launch()).checkUpdate();
        assertTrue(asked(QUERY_APP));
        // A one-slot array lets the lambda hand the found dialog out. The result of waitUntil is
        // ignored here, so a timeout just leaves null, which theInstalledVersionShowsNothing
        // relies on.
        final Dialog[] shown = new Dialog[1];
        waitUntil(() -> (shown[0] = updateDialog()) != null, 1500);
        return shown[0];
    }

    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog that contains tv_msg counts, so any other dialog opened at
            // launch is passed over.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_msg) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWithItsDescription() throws Exception {
        Dialog dialog = checkUpdate("2");
        assertNotNull(dialog);
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
    }

    @Test
    public void theInstalledVersionShowsNothing() throws Exception {
        // Code 1 is treated as the installed version, so no update dialog may appear within the
        // wait.
        assertNull(checkUpdate("1"));
    }

    @Test
    public void anUploadedImageIsStoredAndItsPathAnswered() throws Exception {
        signedIn("AGENT");
        byte[] image = {(byte) 0xff, (byte) 0xd8, 0x00, 0x0d, 0x0a, 0x2d, 0x2d, (byte) 0xff, (byte) 0xd9};
        File file = File.createTempFile("head", ".jpg");
        Files.write(file.toPath(), image);
        // The proxy answers three calls: the file type, the file path, and the success callback,
        // whose response is captured. Any other view call gets null.
        final BaseResponse<?>[] answered = new BaseResponse<?>[1];
        IUserInfo view = (IUserInfo) Proxy.newProxyInstance(IUserInfo.class.getClassLoader(),
                new Class<?>[]{IUserInfo.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getFileType":
                            return "HEAD";
                        case "getUrl":
                            return file.getPath();
                        case "upLoadSuccess":
                            answered[0] = (BaseResponse<?>) args[0];
                            return null;
                        default:
                            return null;
                    }
                });

        // imgUpLoad reads the type and path from the view and posts the file; the answer arrives
        // later, which is why the test waits below.
        new UserInfoPresenter(view).imgUpLoad();

        assertTrue(asked(UPLOAD));
        assertTrue(waitUntil(() -> answered[0] != null, 5000));
        // The response data is taken as the stored file's path. That path must lie under the
        // server's upload folder, and the file must hold exactly the bytes written.
        File stored = new File((String) answered[0].getData());
        assertTrue(stored.getPath().startsWith(server.uploadFolder().getAbsolutePath()));
        assertArrayEquals(image, Files.readAllBytes(stored.toPath()));
    }
}
