/*
 * Base class for the app's fragments. It records the hosting BaseActivity on attach and forwards
 * add, replace, hide, show, remove and pop requests to it. It also implements the IBase loading
 * and error callbacks with a LoadingDialog and PromptToast. onAttach must run before any fragment
 * helper, because those helpers read mActivity. initLoad must run before showLoad or dissLoad,
 * because they use the dialog it creates. setData, reGetData, setObject, btnOnClick and
 * getVaryView are empty or null defaults for subclasses to override.
 */
package com.brisaria.qctorg.common.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.dialog.LoadingDialog;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.PromptToast;

/**
 * function：Fragment基类
 */
public abstract class BaseFragment extends Fragment implements IBase, VaryViewHelper.VaryViewCallBack {

    //是否已附加到Activity
    protected boolean isCreated = false;
    /**
     * Set from the attach context and null until onAttach runs, so the fragment helpers below need
     * an attached fragment.
     */
    protected BaseActivity mActivity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity, so every host
        // activity must extend it.
        mActivity = (BaseActivity) context;
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint delivered before onAttach is dropped, so setData never runs on an unattached
        // fragment; a hint of false does nothing either way.
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser)
            setData();
    }

    /**
     * 附带的Activity
     *
     * @return
     */
    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    /**
     * 添加fragment
     *
     * @param container 容器布局
     */
    protected void addFragment(BaseFragment fragment, int container) {
        // Fails on a null fragment before the activity is touched; the same check guards hide,
        // show and remove.
        Utils.checkNotNull(fragment);
        getHoldingActivity().addFragment(fragment, container);
    }

    /**
     * 替换fragment
     *
     * @param container 容器布局
     */
    protected void replaceFragment(BaseFragment fragment, int container) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().replaceFragment(fragment, container);
    }

    /**
     * 隐藏fragment
     */
    protected void hideFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().hideFragment(fragment);
    }

    /**
     * 显示fragment
     */
    protected void showFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().showFragment(fragment);
    }

    /**
     * 移除fragment
     */
    protected void removeFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().removeFragment(fragment);
    }

    /**
     * 返回上一个fragment
     */
    protected void popFragment() {
        getHoldingActivity().popFragment();
    }

    @Override
    public void initLoad() {
        // Built from getContext(), so call this once attached; showLoad and dissLoad dereference
        // this field and fail while it is still null.
        loadingDialog = new LoadingDialog(getContext());
    }

    @Override
    public void showLoad() {
        loadingDialog.show();
    }

    @Override
    public void dissLoad() {
        loadingDialog.dismiss();
    }

    @Override
    public void showFail(String msg) {
        PromptToast.makeText(getContext(), msg, false).show();
    }

    @Override
    public void httmError(Throwable throwable) {
        // The throwable is ignored and the same fixed network-error message is shown whatever the
        // cause.
        PromptToast.makeText(getContext(), "网络出错了", false).show();
    }

    @Override
    public void btnOnClick() {

    }

    @Override
    public View getVaryView() {
        // Null unless a subclass overrides it.
        return null;
    }

    public void setData() {
    }

    @Override
    public void reGetData() {
    }

    public void setObject(Object object) {
    }
}
