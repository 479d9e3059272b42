/*
 * ButterKnife binding for CameraDialog. The constructor looks up five required TextViews in source
 * and assigns them to the dialog's fields, and unbind clears them again.
 */
package com.brisaria.qctorg.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class CameraDialog_ViewBinding implements Unbinder {
  private CameraDialog target;

  public CameraDialog_ViewBinding(CameraDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not a TextView,
    // so the layout must contain all five.
    target.ocr = Utils.findRequiredViewAsType(source, R.id.ocr, "field 'ocr'", TextView.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraDialog target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ocr = null;
    target.camera = null;
    target.phone = null;
    target.delete = null;
    target.close = null;
  }
}
