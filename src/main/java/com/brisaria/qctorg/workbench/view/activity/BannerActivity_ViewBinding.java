/*
 * Looks up BannerActivity's header view and WebView by id, under the window's decor view or a
 * given root, and assigns them to the activity's fields. unbind clears both fields and drops the
 * activity reference, so calling it a second time throws IllegalStateException.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  public BannerActivity_ViewBinding(BannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BannerActivity_ViewBinding(BannerActivity target, View source) {
    this.target = target;

    target.bannerHead = Utils.findRequiredViewAsType(source, R.id.banner_head, "field 'bannerHead'", HeadView.class);
    target.bannerWv = Utils.findRequiredViewAsType(source, R.id.banner_wv, "field 'bannerWv'", WebView.class);
  }

  @Override
  public void unbind() {
    BannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHead = null;
    target.bannerWv = null;
  }
}
