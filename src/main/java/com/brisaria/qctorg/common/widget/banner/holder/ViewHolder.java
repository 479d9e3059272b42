package com.brisaria.qctorg.common.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds and fills one page of a BannerView.
 */
public interface ViewHolder<T> {
    /**
     * 创建页面的View
     */
    View createView(Context context);

    /**
     * 绑定数据
     */
    void onBind(Context context, int position, T data);
}
