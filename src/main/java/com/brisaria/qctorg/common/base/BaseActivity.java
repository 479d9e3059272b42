/*
 * Base activity that registers itself with ViewManager for its lifetime and wraps fragment
 * transactions on the support fragment manager. It implements the IBase loading and error
 * callbacks with one LoadingDialog and toasts. initLoad must run before showLoad or dissLoad,
 * because both use the dialog field without a null check.
 */
package com.brisaria.qctorg.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.dialog.LoadingDialog;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.PromptToast;

/**
 * function：Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IBase, VaryViewHelper.VaryViewCallBack {

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so ViewManager.currentActivity
        // can return this activity between those two points.
        ViewManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ViewManager.getInstance().removeActivity(this);
        // Dismissed before super.onDestroy so that a showing dialog is not left attached to the
        // destroyed window. The null check covers the case where initLoad never ran.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 添加fragment
     */
    protected void addFragment(BaseFragment fragment, int container) {
        Utils.checkNotNull(fragment);
        // The simple class name serves as both tag and back-stack name, so two fragments of one
        // class share a tag. commitAllowingStateLoss lets this run after state is saved, but the
        // change may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 替换fragment
     */
    protected void replaceFragment(BaseFragment fragment, int container) {
        Utils.checkNotNull(fragment);
        // Not added to the back stack, so popFragment cannot undo it and it does not raise the
        // entry count.
        getSupportFragmentManager().beginTransaction()
                .replace(container, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment
     */
    protected void hideFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * 显示fragment
     */
    protected void showFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * 移除fragment
     */
    protected void removeFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * 返回上一个fragment
     */
    protected void popFragment() {
        // Example: with 3 back-stack entries, one is popped. With 1 or 0 entries, the activity
        // finishes instead of popping the last one.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public void initLoad() {
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void showLoad() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing screen.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dissLoad() {
        loadingDialog.dismiss();
    }

    @Override
    public void showFail(String msg) {
        PromptToast.makeText(this, msg, false).show();
    }

    @Override
    public void httmError(Throwable throwable) {
        // The throwable is not inspected, so every network failure shows the same message.
        PromptToast.makeText(this, "网络出错了", false).show();
    }

    @Override
    public void btnOnClick() {

    }

    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public void reGetData() {
    }
}
