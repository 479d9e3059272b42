package com.brisaria.qctorg.common.vary;

import android.content.Context;
import android.view.View;

/**
 * Swaps the data view for a case view, such as an empty or error state, and restoreLayout swaps
 * the original back.
 */
public interface ICaseViewHelper {

    /**
     * get the data view.
     *
     * @return 原始的View
     */
    View getDataView();

    /**
     * get the context
     *
     * @return 上下文Context
     */
    Context getContext();

    /**
     * 根据布局文件id显示用例界面
     *
     * @param layoutId 布局ID
     * @see #restoreLayout()
     */
    void showCaseLayout(int layoutId);

    /**
     * 根据自定义布局显示用例布局
     *
     * @param replaceView 新的View，不要复用VaryViewHelper之前使用过的（防止界面效果显示混乱！）
     * @see #restoreLayout()
     */
    void showCaseLayout(View replaceView);

    /**
     * 获取加载显示的状况，可能是空数据状态也可能是错误状态etc.
     */
    View getCurrentView();

    View inflate(int layoutId);

    /**
     * 恢复成正常的View
     *
     * @see #showCaseLayout(View)
     * @see #showCaseLayout(int)
     */
    void restoreLayout();
}
