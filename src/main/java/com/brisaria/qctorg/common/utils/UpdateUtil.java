/*
 * Checks a server for a newer app build and, when one exists, lets AllenVersionChecker show an
 * update dialog, download the package and post a notification. checkUpdate reads the saved
 * BaseInfo and posts its account and mobile to the queryOneApp endpoint. The request listener
 * compares the returned versionCode with the installed one, and crateUIData turns a newer UpDate
 * into dialog data. forceFlag travels in the UIData version bundle from crateUIData to the custom
 * version dialog, which hides its cancel view when the flag is "1". Every builder setting is
 * applied before executeMission, which starts the whole mission.
 */
package com.brisaria.qctorg.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.cloudwalk.libproject.util.StringUtil;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.C;
import com.brisaria.qctorg.common.base.BaseApplication;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.main.model.bean.UpDate;
import com.brisaria.qctorg.main.view.dialog.BaseDialog;

public class UpdateUtil {
    /**
     * Used for resources, for cancelling missions and for starting the mission; the two dialog
     * callbacks get their own context parameter, which shadows this field.
     */
    private final Context context;
    /**
     * Holds the data from the last successful request, or null when the server returned none.
     */
    private UpDate upDate;

    public UpdateUtil(Context context) {
        this.context = context;
    }

    public void checkUpdate() {
        BaseInfo baseInfo = new BaseInfo();
        // A failure while loading is swallowed, which leaves the freshly built BaseInfo in place;
        // a null result or an empty account below ends the check before any request is made.
        try {
            baseInfo = ObjectUtils.getObject(baseInfo);
        } catch (Exception e) {
        }
        HttpParams params = new HttpParams();
        if (baseInfo == null || StringUtil.isEmpty(baseInfo.getAccount())) {
            return;
        }
        // Request body fields for the POST; mobile and account come from the stored BaseInfo.
        params.put("type", 1);
        params.put("appBizType", "AAS");
        params.put("mobile", baseInfo.getMobile());
        params.put("account", baseInfo.getAccount());
        // request only registers the listener and returns the DownloadBuilder; nothing runs until
        // executeMission at the end, so the settings below still apply to this mission.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(params)
                .setRequestUrl(C.Base.baseUrl() + "/qct-open/app/queryOneApp")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        // The TypeToken keeps the UpDate generic type, so Gson builds the data as
                        // UpDate rather than as a map, and the cast on the next line relies on
                        // that.
                        BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<UpDate>>() {
                        }.getType());
                        upDate = (UpDate) baseResponse.getData();
                        // With no data there is nothing to offer, so the mission is cancelled and
                        // no UIData is returned.
                        if (upDate == null) {
                            AllenVersionChecker.getInstance().cancelAllMission(context);
                            return null;
                        }
                        int version;
                        try {
                            // A missing or non-numeric versionCode becomes 0, which cannot beat a
                            // positive installed version, so no update is offered.
                            version = Integer.parseInt(upDate.getVersionCode());
                        } catch (Exception e) {
                            version = 0;
                        }
                        int versionInt = Utils.getVersionNo(BaseApplication.getIns());
                        // Only a strictly higher server version builds UIData: server "12" against
                        // installed 11 shows the dialog, while 11 against 11 cancels the mission.
                        if (version > versionInt) {
                            return crateUIData(upDate);
                        } else {
                            AllenVersionChecker.getInstance().cancelAllMission(context);
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        Log.e("TAG", message);
                    }
                });
        // Download behaviour: always download again instead of reusing a file, show no progress
        // dialog, and report progress in a notification instead.
        builder.setForceRedownload(true);
        builder.setShowDownloadingDialog(false);
        builder.setShowNotification(true);
        builder.setNotificationBuilder(NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker(context.getResources().getString(R.string.app_name))
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(context.getResources().getString(R.string.app_name) + "更新"));
        /*----------------------------默认版本更新弹窗配置----------------------------*/
        builder.setShowDownloadFailDialog(true);

        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // Built from the dialog_update layout; tv_msg shows the description that
                // crateUIData stored as content.
                BaseDialog baseDialog = new BaseDialog(context, R.style.update_dialog, R.layout.dialog_update);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                View view = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
                textView.setText(versionBundle.getContent());
                // forceFlag "1" removes the cancel view, so the dialog cannot be dismissed from
                // it; any other value, or a missing flag (getString gives null), keeps the view
                // visible.
                if ("1".equals(versionBundle.getVersionBundle().getString("forceFlag"))) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                return baseDialog;
            }
        });
        /*----------------------------默认版本更新弹窗配置----------------------------*/
        /*----------------------------默认下载失败弹窗配置----------------------------*/
        builder.setCustomDownloadFailedListener(new CustomDownloadFailedListener() {
            @Override
            public Dialog getCustomDownloadFailed(Context context, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.update_dialog, R.layout.dialog_update_failed);
                TextView textView = baseDialog.findViewById(R.id.versionchecklib_failed_msg);
                TextView tvCancel = baseDialog.findViewById(R.id.versionchecklib_failed_dialog_retry);
                TextView tvSetting = baseDialog.findViewById(R.id.versionchecklib_failed_setting);
                // The install-unknown-apps permission only exists from Android O; below O, and
                // whenever the permission is granted, the dialog just offers a retry.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = context.getPackageManager().canRequestPackageInstalls();
                    if (!b) {
                        textView.setText("缺少权限，是否前往设置？");
                        tvCancel.setVisibility(View.GONE);
                        tvSetting.setVisibility(View.VISIBLE);
                        tvSetting.setOnClickListener(new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void onClick(View v) {
                                // Opens the unknown-sources setting for this package. The cast
                                // requires the dialog context to be an Activity, and 10086 is the
                                // request code its onActivityResult receives.
                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                ((Activity) context).startActivityForResult(intent, 10086);
                            }
                        });
                    } else {
                        textView.setText("是否重新下载？");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvSetting.setVisibility(View.GONE);
                    }
                } else {
                    textView.setText("是否重新下载？");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvSetting.setVisibility(View.GONE);
                }
                return baseDialog;
            }
        });
        /*----------------------------默认下载失败弹窗配置----------------------------*/
        builder.executeMission(context);
    }

    /**
     * Copies the download URL, the description and forceFlag from UpDate into UIData, with the app
     * name as title; the version dialog later reads the content and forceFlag back out.
     */
    private UIData crateUIData(UpDate upDate) {
        UIData uiData = UIData.create();
        uiData.setTitle(context.getResources().getString(R.string.app_name));
        uiData.setDownloadUrl(upDate.getDownloadUrl());
        uiData.setContent(upDate.getDescription());
        uiData.getVersionBundle().putString("forceFlag", upDate.getForceFlag());
        return uiData;
    }
}
