/*
 * Binds RedEnvelopeCashActivity's annotated views and its submit-button click on construction, and
 * clears them in unbind.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class RedEnvelopeCashActivity_ViewBinding implements Unbinder {
  private RedEnvelopeCashActivity target;

  private View btnAuthResultView;

  public RedEnvelopeCashActivity_ViewBinding(RedEnvelopeCashActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeCashActivity_ViewBinding(final RedEnvelopeCashActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or has the wrong type.
    target.RedCash = Utils.findRequiredViewAsType(source, R.id.red_drawal, "field 'RedCash'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.redwallet, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_auth_result, "method 'click'");
    btnAuthResultView = view;
    // The debouncing listener drops rapid repeated taps before calling click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeCashActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RedCash = null;
    target.textView = null;

    // Detaching the listener stops the button from keeping a reference to the activity.
    btnAuthResultView.setOnClickListener(null);
    btnAuthResultView = null;
  }
}
