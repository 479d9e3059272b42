/*
 * Connects PromotionActivity's annotated fields and click methods to views in its layout, and
 * later disconnects them. The one-argument constructor searches the window's decor view. Both
 * constructors look up each id, throw if a required view is missing, then attach a click listener
 * that calls the matching handler on the activity. unbind nulls the four view fields, removes the
 * three click listeners and clears the target, so a second unbind throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.gallery.GalleryViewPager;

public class PromotionActivity_ViewBinding implements Unbinder {
  private PromotionActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these three buttons.
   */
  private View copyView;
  private View saveView;
  private View shareView;

  public PromotionActivity_ViewBinding(PromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    target.headPromotion = Utils.findRequiredViewAsType(source, R.id.head_promotion, "field 'headPromotion'", HeadView.class);
    target.revPromotion = Utils.findRequiredViewAsType(source, R.id.rev_promotion, "field 'revPromotion'", GalleryViewPager.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.llPromotionContainer = Utils.findRequiredViewAsType(source, R.id.ll_promotion_container, "field 'llPromotionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_promotion_copy, "method 'onBtnPromotionCopyClicked'");
    copyView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPromotionCopyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promotion_save, "method 'onBtnPromotionSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPromotionSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promotion_share, "method 'onBtnPromotionShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPromotionShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPromotion = null;
    target.revPromotion = null;
    target.llPromotion = null;
    target.llPromotionContainer = null;

    copyView.setOnClickListener(null);
    copyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
