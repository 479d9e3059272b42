/*
 * Wires MassageActivity's header, header text and list views to its fields by id. Clicks on the
 * header's right area go to massageHeadRightLl through a debouncing listener. unbind reverses both
 * and may run only once.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MassageActivity_ViewBinding implements Unbinder {
  private MassageActivity target;

  /**
   * Kept only so unbind can detach the click listener from that view.
   */
  private View view7f0903ae;

  public MassageActivity_ViewBinding(MassageActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MassageActivity_ViewBinding(final MassageActivity target, View source) {
    this.target = target;

    View view;
    target.massageHead = Utils.findRequiredViewAsType(source, R.id.massage_head, "field 'massageHead'", HeadView.class);
    target.massageHeadRightTv = Utils.findRequiredViewAsType(source, R.id.massage_head_right_tv, "field 'massageHeadRightTv'", TextView.class);
    target.massageLrev = Utils.findRequiredViewAsType(source, R.id.massage_lrev, "field 'massageLrev'", LRecyclerView.class);
    // A required lookup fails at once if the id is missing, so the click target must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.massage_head_right_ll, "method 'massageHeadRightLl'");
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.massageHeadRightLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MassageActivity target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massageHead = null;
    target.massageHeadRightTv = null;
    target.massageLrev = null;

    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
  }
}
