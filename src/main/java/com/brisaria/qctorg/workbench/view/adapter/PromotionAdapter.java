/*
 * Supplies the pages of a recycling pager of promotions, each showing a promotion image and its
 * description inside rounded, shadowed cards. getView reuses a recycled page view when one is
 * passed in, binds a new ViewHolder to it and fills it from the ShareText at that position.
 * Tapping the image loads it as a bitmap and opens it in a scalable dialog.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.dialog.RxDialogScaleView;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.widget.gallery.RecyclingPagerAdapter;
import com.brisaria.qctorg.workbench.model.bean.ShareText;

import java.util.List;

public class PromotionAdapter extends RecyclingPagerAdapter {

    private Context context;
    /**
     * The list is kept by reference, and getCount reports 0 when it is null.
     */
    private List<ShareText> shareTexts;

    public PromotionAdapter(Context context, List<ShareText> shareTexts) {
        this.context = context;
        this.shareTexts = shareTexts;
    }

    @Override
    public int getCount() {
        return shareTexts == null ? 0 : shareTexts.size();
    }

    private int mChildCount = 0;

    @Override
    public int getItemPosition(Object object) {
        if ( mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A non-null convertView is reused as is. Otherwise the layout is inflated with no parent,
        // so it is not attached here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_promotion, null,false);
        }
        // The position tag replaces whatever tag the view carried from its previous use.
        convertView.setTag(position);
        // A new holder is bound on every call, including for reused views, so its fields always
        // point at this view's children.
        ViewHolder viewHolder = new ViewHolder(convertView);
        ShareText shareText = shareTexts.get(position);
        // Both cards get the same 10dp corner radius and 5dp shadow elevation, converted to pixels
        // for the screen density, with a shadow alpha of 0.35.
        int radius = QMUIDisplayHelper.dp2px(context,10);
        int offset = QMUIDisplayHelper.dp2px(context,5);
        float shadowAlpha = (float) 0.35;
        viewHolder.qlPromotionImg.setRadiusAndShadow(radius,offset,shadowAlpha);
        viewHolder.qlPromotionText.setRadiusAndShadow(radius,offset,shadowAlpha);
        // Lets the ImageView resize its bounds to keep the loaded image's aspect ratio.
        viewHolder.ivPromotionImg.setAdjustViewBounds(true);
        ImageUtils.loadImageWithError(shareText.getSpreadImg(),R.drawable.radius5_gray_bg,viewHolder.ivPromotionImg);
        viewHolder.tvPromotionText.setText(shareText.getSpreadDescribe());
        viewHolder.ivPromotionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is fetched again on every tap. If loading fails, onFailed does
                // nothing and the tap has no visible effect.
                ImageUtils.loadBitMap(shareText.getSpreadImg(), new ImageUtils.onLoadBitmap() {
                    @Override
                    public void onReady(Bitmap resource) {
                        RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(context);
                        rxDialogScaleView.setImage(resource);
                        rxDialogScaleView.show();
                    }

                    @Override
                    public void onFailed() {

                    }
                });

            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_promotion_img)
        ImageView ivPromotionImg;
        @BindView(R.id.ql_promotion_img)
        QMUILinearLayout qlPromotionImg;
        @BindView(R.id.tv_promotion_text)
        TextView tvPromotionText;
        @BindView(R.id.ql_promotion_text)
        QMUILinearLayout qlPromotionText;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }

}
