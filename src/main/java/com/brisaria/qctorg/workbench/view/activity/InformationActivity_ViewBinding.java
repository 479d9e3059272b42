/*
 * Binds InformationActivity's header, tab strip and a plain ViewPager by id into its fields,
 * checking each view's type. unbind nulls them again. Calling unbind twice throws
 * IllegalStateException. No listeners are set, so nothing else needs detaching.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    target.informationHead = Utils.findRequiredViewAsType(source, R.id.information_head, "field 'informationHead'", HeadView.class);
    target.informationTab = Utils.findRequiredViewAsType(source, R.id.information_tab, "field 'informationTab'", SlidingTabLayout.class);
    target.informationVp = Utils.findRequiredViewAsType(source, R.id.information_vp, "field 'informationVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // This guard makes unbind a one-time operation on each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationHead = null;
    target.informationTab = null;
    target.informationVp = null;
  }
}
