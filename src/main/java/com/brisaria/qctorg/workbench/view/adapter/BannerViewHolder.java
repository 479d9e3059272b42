/*
 * Page holder for a banner of ShareText items, where createView must run before onBind. createView
 * inflates the page, gives it WRAP_CONTENT size, rounds and shadows its container and keeps the
 * image view in a field. onBind then loads the item's spread image into that stored view.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.widget.banner.holder.ViewHolder;
import com.brisaria.qctorg.workbench.model.bean.ShareText;

public class BannerViewHolder implements ViewHolder<ShareText> {

    /**
     * Assigned in createView and read in onBind, so each holder instance serves only the view it
     * created last.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View rootView = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(layoutParams);
        mImageView = rootView.findViewById(R.id.banner_image);
        QMUILinearLayout ql = rootView.findViewById(R.id.banner_ql);
        // Corner radius and shadow elevation are both 5dp, converted to pixels for the screen
        // density, with a shadow alpha of 0.3.
        ql.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 5), QMUIDisplayHelper.dp2px(context, 5), 0.3f);
        return rootView;
    }

    @Override
    public void onBind(Context context, int position, ShareText data) {
        // The gray rounded drawable is passed as the error image for this load.
        ImageUtils.loadImageWithError(data.getSpreadImg(), R.drawable.radius5_gray_bg, mImageView);
    }
}
