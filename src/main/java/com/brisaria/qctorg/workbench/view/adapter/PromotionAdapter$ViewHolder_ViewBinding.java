/*
 * Wires the four views of a PromotionAdapter row into the holder's fields and clears them again in
 * unbind. Construction must come before unbind, and unbind works only once.
 */
package com.brisaria.qctorg.workbench.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.qctorg.R;

public class PromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionAdapter.ViewHolder target;

  public PromotionAdapter$ViewHolder_ViewBinding(PromotionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the id is missing from
    // the layout, it fails with the quoted field name in the message.
    target.ivPromotionImg = Utils.findRequiredViewAsType(source, R.id.iv_promotion_img, "field 'ivPromotionImg'", ImageView.class);
    target.qlPromotionImg = Utils.findRequiredViewAsType(source, R.id.ql_promotion_img, "field 'qlPromotionImg'", QMUILinearLayout.class);
    target.tvPromotionText = Utils.findRequiredViewAsType(source, R.id.tv_promotion_text, "field 'tvPromotionText'", TextView.class);
    target.qlPromotionText = Utils.findRequiredViewAsType(source, R.id.ql_promotion_text, "field 'qlPromotionText'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    PromotionAdapter.ViewHolder target = this.target;
    // Because the first unbind nulled target, a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPromotionImg = null;
    target.qlPromotionImg = null;
    target.tvPromotionText = null;
    target.qlPromotionText = null;
  }
}
