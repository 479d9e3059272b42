/*
 * Finds CodeScanActivity's header and ZXingView scanner by id, under the window's decor view or a
 * supplied root, and stores them in the activity's fields. A missing view or one of the wrong type
 * makes the lookup fail. unbind nulls both fields and the activity reference, so a second call
 * throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class CodeScanActivity_ViewBinding implements Unbinder {
  private CodeScanActivity target;

  public CodeScanActivity_ViewBinding(CodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeScanActivity_ViewBinding(CodeScanActivity target, View source) {
    this.target = target;

    target.codescanHead = Utils.findRequiredViewAsType(source, R.id.codescan_head, "field 'codescanHead'", HeadView.class);
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  public void unbind() {
    CodeScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codescanHead = null;
    target.zxingview = null;
  }
}
