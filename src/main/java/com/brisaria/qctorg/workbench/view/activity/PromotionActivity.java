/*
 * Shows a swipeable gallery of promotion cards, each with an image and share text, and lets the
 * user copy the text, save the image or share it to WeChat. onStart asks PromotionPresenter for
 * the list, and getShareTextSeccess stores it in texts and calls init, which builds the adapter,
 * sizes the pager and draws the page dots. The button handlers, the page listener and the dot
 * drawer all work from texts and the pager's current index. Each button handler returns early
 * while texts is empty.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.utils.FileUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.gallery.GalleryViewPager;
import com.brisaria.qctorg.common.widget.gallery.ScalePageTransformer;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.presenter.PromotionPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.PromotionIble;
import com.brisaria.qctorg.workbench.view.adapter.PromotionAdapter;
import com.brisaria.qctorg.wxapi.WeChatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广
 */
public class PromotionActivity extends BaseActivity implements PromotionIble {

    @BindView(R.id.head_promotion)
    HeadView headPromotion;
    @BindView(R.id.rev_promotion)
    GalleryViewPager revPromotion;
    @BindView(R.id.ll_promotion)
    LinearLayout llPromotion;
    /**
     * Touches on this layout are handed to the pager in init, so a swipe on it moves the pager.
     */
    @BindView(R.id.ll_promotion_container)
    LinearLayout llPromotionContainer;

    /**
     * 所有shareText
     */
    private List<ShareText> texts;
    /**
     * 所有圆点
     */
    private List<TextView> dots;
    /**
     * 推广适配器
     */
    private PromotionAdapter promotionAdapter;
    /**
     * 默认为position = 0位置
     */
    protected int position = 0;
    private PromotionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // ButterKnife.bind fills the @BindView fields, so it must come before initView, which sets
        // the back click on headPromotion.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //注入依赖
        ARouter.getInstance().inject(this);
        initView();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the list is fetched again and the
        // gallery is rebuilt whenever a result arrives.
        presenter.getShareText();
    }

    private void initView() {
        // Starts empty so the isEmpty checks in the button handlers hold before the first result
        // arrives.
        texts = new ArrayList<>();
        dots = new ArrayList<>();


        headPromotion.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

    }

    private void initPresenter() {
        presenter = new PromotionPresenter(this);
    }


    /**
     * 初始化轮播图
     */
    private void init() {
        // With true as the first argument, ViewPager draws its pages in reverse order.
        revPromotion.setPageTransformer(true, new ScalePageTransformer());
        llPromotionContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return revPromotion.dispatchTouchEvent(event);
            }
        });
        promotionAdapter =
                new PromotionAdapter(this, texts);
        revPromotion.setAdapter(promotionAdapter);
        // Keeps this many pages built on each side of the current one; set to the card count,
        // every card stays built, e.g. with 5 cards all 5 do.
        revPromotion.setOffscreenPageLimit(promotionAdapter.getCount());
        ViewGroup.LayoutParams layoutParams = revPromotion.getLayoutParams();
        // The pager is narrowed to the screen width divided by 1.6, with the fraction dropped by
        // the cast; e.g. 1080 px gives 675 px.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels / 1.6);
        revPromotion.setLayoutParams(layoutParams);
        // Returns to the last selected page after a rebuild; position is 0 on the first load.
        revPromotion.setCurrentItem(position);
        initCircle(position);

        //监听滑动事件
        revPromotion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This parameter hides the position field; the field is updated so a rebuild
                // returns to this page, then the dots are redrawn.
                PromotionActivity.this.position = position;
                initCircle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Redraws the dot row from scratch, one TextView per card: the card at position gets a wide
     * dot (dp_30) and the others narrow dots (dp_20), all dp_10 high with a dp_5 margin on every
     * side. For 3 cards and position 1 the row is narrow, wide, narrow. Clearing dots and removing
     * the old views first stops each call from adding a second row.
     */
    private void initCircle(int position) {
        dots.clear();
        llPromotion.removeAllViews();

        int smallWidth = (int) getResources().getDimension(R.dimen.dp_20);
        int Width = (int) getResources().getDimension(R.dimen.dp_30);
        int height = (int) getResources().getDimension(R.dimen.dp_10);
        int margin = (int) getResources().getDimension(R.dimen.dp_5);

        for (int i = 0; i < texts.size(); i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams layoutParams;
            if (i == position) {
                textView.setBackgroundResource(R.drawable.shape_indicator_pre);
                layoutParams = new LinearLayout.LayoutParams(Width, height);
            } else {
                textView.setBackgroundResource(R.drawable.shape_indicator_nor);
                layoutParams = new LinearLayout.LayoutParams(smallWidth, height);
            }
            layoutParams.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(layoutParams);
            dots.add(textView);
            llPromotion.addView(textView);
        }
    }

    @OnClick(R.id.btn_promotion_copy)
    public void onBtnPromotionCopyClicked() {
        // Without this guard, the get below would throw on an empty list before data arrives.
        if (texts.isEmpty()) {
            return;
        }
        int currentItem = revPromotion.getCurrentItem();
        Utils.copy(texts.get(currentItem).getSpreadDescribe());
        PromptToast.makeText(this, "已复制到剪切板!", true).show();
    }

    @OnClick(R.id.btn_promotion_save)
    public void onBtnPromotionSaveClicked() {
        if (texts.isEmpty()) {
            return;
        }
        int currentItem = revPromotion.getCurrentItem();
        ImageUtils.loadBitMap(texts.get(currentItem).getSpreadImg(), new ImageUtils.onLoadBitmap() {
            @Override
            public void onReady(Bitmap resource) {
                String url;
                // On API 29 (Q) and later the image is saved through saveSignImage, on earlier
                // versions through addImageAsApplication; if either returns null, the failure
                // toast is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    url = FileUtils.saveSignImage(PromotionActivity.this, resource);
                } else {
                    url = FileUtils.addImageAsApplication(PromotionActivity.this, resource);
                }
                if (url != null) {
                    PromptToast.makeText(PromotionActivity.this,
                            "图片已保存到相册", true).show();
                } else {
                    PromptToast.makeText(PromotionActivity.this,
                            "图片保存失败", false).show();
                }
            }

            @Override
            public void onFailed() {
                PromptToast.makeText(PromotionActivity.this,
                        "图片保存失败", false).show();
            }
        });
    }

    @OnClick(R.id.btn_promotion_share)
    public void onBtnPromotionShareClicked() {
        if (texts.isEmpty()) {
            return;
        }
        // This local hides the position field; it is read once here and captured by the callback,
        // so the text shared belongs to the card that was current at the click.
        int position = revPromotion.getCurrentItem();
        ImageUtils.loadBitMap(texts.get(position).getSpreadImg(), new ImageUtils.onLoadBitmap() {
            @Override
            public void onReady(Bitmap resource) {
                PromotionActivity.this.showSimpleBottomSheetGrid(resource, texts.get(position).getSpreadDescribe());
            }

            @Override
            public void onFailed() {
                PromptToast.makeText(PromotionActivity.this,
                        "图片保存失败", false).show();
            }
        });

    }

    /**
     * Shows a two-cell bottom sheet; choosing either cell copies the text, then sends the image to
     * WeChat target 0 or 1.
     */
    private void showSimpleBottomSheetGrid(final Bitmap resource, final String text) {
        final QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(this);
        builder.addItem(R.drawable.icon_more_operation_share_friend, "分享到微信", 0, 0)
                .addItem(R.drawable.icon_more_operation_share_moment, "分享到朋友圈", 1, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is the third addItem argument, 0 for the first cell and 1 for
                        // the second.
                        final int tag = (int) itemView.getTag();
                        //复制文案
                        Utils.copy(text);
                        PromptToast.makeText(PromotionActivity.this, "文案已复制", true).show();
                        // A Handler built with no Looper uses this thread's Looper, the main one
                        // here; the share runs 200 ms after the dialog is dismissed and the copy
                        // toast shows, and a tag other than 0 or 1 sends nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switch (tag) {
                                    case 0:
                                        new WeChatUtil(PromotionActivity.this).wxSharePic(0,resource);
                                        break;
                                    case 1:
                                        new WeChatUtil(PromotionActivity.this).wxSharePic(1,resource);
                                        break;
                                }
                            }
                        }, 200);

                    }
                })
                .build()
                .show();
    }

    @Override
    public void getShareTextSeccess(List<ShareText> textListData) {
        texts.clear();
        texts = textListData;
        // init runs again on every result, building a new adapter for the new list and redrawing
        // the dots at the stored position.
        init();
    }

    /**
     * A failed fetch leaves the current list and gallery as they were.
     */
    @Override
    public void getShareTextFail() {

    }
}
