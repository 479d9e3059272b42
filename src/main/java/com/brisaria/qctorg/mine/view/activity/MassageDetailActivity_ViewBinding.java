/*
 * Looks up MassageDetailActivity's header and web view by id under the given root and stores them
 * in its fields. unbind clears both and refuses to run a second time.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MassageDetailActivity_ViewBinding implements Unbinder {
  private MassageDetailActivity target;

  public MassageDetailActivity_ViewBinding(MassageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails if an id is absent or its view is not the expected type.
   */
  public MassageDetailActivity_ViewBinding(MassageDetailActivity target, View source) {
    this.target = target;

    target.massagedetailHead = Utils.findRequiredViewAsType(source, R.id.massagedetail_head, "field 'massagedetailHead'", HeadView.class);
    target.massagedetailWv = Utils.findRequiredViewAsType(source, R.id.massagedetail_wv, "field 'massagedetailWv'", WebView.class);
  }

  @Override
  public void unbind() {
    MassageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massagedetailHead = null;
    target.massagedetailWv = null;
  }
}
