/*
 * Fills HeadView's bound view fields by looking up each id in a source view, and clears them again
 * on unbind. HeadView passes its inflated layout as the source, while the one-argument constructor
 * searches the HeadView itself. Each lookup requires a view with that id and type to exist, and
 * the quoted field name is what the error names when it does not.
 */
package com.brisaria.qctorg.common.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class HeadView_ViewBinding implements Unbinder {
  private HeadView target;

  public HeadView_ViewBinding(HeadView target) {
    // Uses the target as its own source, for when the header views are already its descendants.
    this(target, target);
  }

  public HeadView_ViewBinding(HeadView target, View source) {
    this.target = target;

    target.headLeftTv = Utils.findRequiredViewAsType(source, R.id.head_left_tv, "field 'headLeftTv'", TextView.class);
    target.headLeftIv = Utils.findRequiredViewAsType(source, R.id.head_left_iv, "field 'headLeftIv'", ImageView.class);
    target.headLeftFl = Utils.findRequiredViewAsType(source, R.id.head_left_fl, "field 'headLeftFl'", FrameLayout.class);
    target.headLeftAnotherTv = Utils.findRequiredViewAsType(source, R.id.head_left_another_tv, "field 'headLeftAnotherTv'", TextView.class);
    target.headLeftAnotherFl = Utils.findRequiredViewAsType(source, R.id.head_left_another_fl, "field 'headLeftAnotherFl'", FrameLayout.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRightTv = Utils.findRequiredViewAsType(source, R.id.head_right_tv, "field 'headRightTv'", TextView.class);
    target.headRightIv = Utils.findRequiredViewAsType(source, R.id.head_right_iv, "field 'headRightIv'", ImageView.class);
    target.headRightFl = Utils.findRequiredViewAsType(source, R.id.head_right_fl, "field 'headRightFl'", FrameLayout.class);
    target.headTypeNormal = Utils.findRequiredViewAsType(source, R.id.head_type_normal, "field 'headTypeNormal'", RelativeLayout.class);
    target.headRoot = Utils.findRequiredViewAsType(source, R.id.head_root, "field 'headRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HeadView target = this.target;
    // Clearing target first makes a second unbind fail here rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, setUI or setRightSelect on the same HeadView would throw until
    // it is bound again.
    target.headLeftTv = null;
    target.headLeftIv = null;
    target.headLeftFl = null;
    target.headLeftAnotherTv = null;
    target.headLeftAnotherFl = null;
    target.headTitle = null;
    target.headRightTv = null;
    target.headRightIv = null;
    target.headRightFl = null;
    target.headTypeNormal = null;
    target.headRoot = null;
  }
}
