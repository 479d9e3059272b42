/*
 * Connects SeeQualificationInfoFragment's annotated fields to the views of a given layout and
 * later detaches them. The constructor finds eleven QMUILinearLayout frames, eleven ImageViews and
 * one TextView by resource id and stores each on the fragment. unbind clears the same fields and
 * works once per binding. The quoted field names passed to each lookup are used to name the field
 * when a lookup fails.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.qctorg.R;

public class SeeQualificationInfoFragment_ViewBinding implements Unbinder {
  private SeeQualificationInfoFragment target;

  /**
   * source is the inflated root passed to ButterKnife.bind, and every lookup searches its view
   * tree, so each id below must exist there.
   */
  public SeeQualificationInfoFragment_ViewBinding(SeeQualificationInfoFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, stops binding with an exception naming the field.
    // Any change to the layout therefore needs a matching change here and in the fragment's
    // annotations.
    target.imgCardFrontQl = Utils.findRequiredViewAsType(source, R.id.img_card_front_ql, "field 'imgCardFrontQl'", QMUILinearLayout.class);
    target.imgCardBackQl = Utils.findRequiredViewAsType(source, R.id.img_card_back_ql, "field 'imgCardBackQl'", QMUILinearLayout.class);
    target.imgCardHeadQl = Utils.findRequiredViewAsType(source, R.id.img_card_head_ql, "field 'imgCardHeadQl'", QMUILinearLayout.class);
    target.imgProtocol1Ql = Utils.findRequiredViewAsType(source, R.id.img_protocol1_ql, "field 'imgProtocol1Ql'", QMUILinearLayout.class);
    target.imgProtocol2Ql = Utils.findRequiredViewAsType(source, R.id.img_protocol2_ql, "field 'imgProtocol2Ql'", QMUILinearLayout.class);
    target.imgProtocol3Ql = Utils.findRequiredViewAsType(source, R.id.img_protocol3_ql, "field 'imgProtocol3Ql'", QMUILinearLayout.class);
    target.imgLicenseQl = Utils.findRequiredViewAsType(source, R.id.img_license_ql, "field 'imgLicenseQl'", QMUILinearLayout.class);
    target.imgCheckstandQl = Utils.findRequiredViewAsType(source, R.id.img_checkstand_ql, "field 'imgCheckstandQl'", QMUILinearLayout.class);
    target.imgBusinessQl = Utils.findRequiredViewAsType(source, R.id.img_business_ql, "field 'imgBusinessQl'", QMUILinearLayout.class);
    target.imgSignQl = Utils.findRequiredViewAsType(source, R.id.img_sign_ql, "field 'imgSignQl'", QMUILinearLayout.class);
    target.imgOtherQl = Utils.findRequiredViewAsType(source, R.id.img_other_ql, "field 'imgOtherQl'", QMUILinearLayout.class);
    // These ImageViews receive the image loads. Their frames above are separate views, so each
    // photo needs both its frame id and its image id in the layout.
    target.imgCardHead = Utils.findRequiredViewAsType(source, R.id.img_card_head, "field 'imgCardHead'", ImageView.class);
    target.imgCardFrontIv = Utils.findRequiredViewAsType(source, R.id.img_card_front_iv, "field 'imgCardFrontIv'", ImageView.class);
    target.imgCardBackIv = Utils.findRequiredViewAsType(source, R.id.img_card_back_iv, "field 'imgCardBackIv'", ImageView.class);
    target.imgProtocol1Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol1_iv, "field 'imgProtocol1Iv'", ImageView.class);
    target.imgProtocol2Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol2_iv, "field 'imgProtocol2Iv'", ImageView.class);
    target.imgProtocol3Iv = Utils.findRequiredViewAsType(source, R.id.img_protocol3_iv, "field 'imgProtocol3Iv'", ImageView.class);
    // This is the one TextView lookup; if the layout changes this view to another type, binding
    // fails here.
    target.qualificationTv = Utils.findRequiredViewAsType(source, R.id.qualification_tv, "field 'qualificationTv'", TextView.class);
    target.imgLicenseIv = Utils.findRequiredViewAsType(source, R.id.img_license_iv, "field 'imgLicenseIv'", ImageView.class);
    target.imgCheckstandIv = Utils.findRequiredViewAsType(source, R.id.img_checkstand_iv, "field 'imgCheckstandIv'", ImageView.class);
    target.imgBusinessIv = Utils.findRequiredViewAsType(source, R.id.img_business_iv, "field 'imgBusinessIv'", ImageView.class);
    target.imgSignIv = Utils.findRequiredViewAsType(source, R.id.img_sign_iv, "field 'imgSignIv'", ImageView.class);
    target.imgOtherIv = Utils.findRequiredViewAsType(source, R.id.img_other_iv, "field 'imgOtherIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeeQualificationInfoFragment target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above catches repeated calls.
    this.target = null;

    // Dropping these references lets the destroyed view tree be released while the fragment object
    // lives on; calling a method on any of these fields afterward throws NullPointerException.
    target.imgCardFrontQl = null;
    target.imgCardBackQl = null;
    target.imgCardHeadQl = null;
    target.imgProtocol1Ql = null;
    target.imgProtocol2Ql = null;
    target.imgProtocol3Ql = null;
    target.imgLicenseQl = null;
    target.imgCheckstandQl = null;
    target.imgBusinessQl = null;
    target.imgSignQl = null;
    target.imgOtherQl = null;
    target.imgCardHead = null;
    target.imgCardFrontIv = null;
    target.imgCardBackIv = null;
    target.imgProtocol1Iv = null;
    target.imgProtocol2Iv = null;
    target.imgProtocol3Iv = null;
    target.qualificationTv = null;
    target.imgLicenseIv = null;
    target.imgCheckstandIv = null;
    target.imgBusinessIv = null;
    target.imgSignIv = null;
    target.imgOtherIv = null;
  }
}
