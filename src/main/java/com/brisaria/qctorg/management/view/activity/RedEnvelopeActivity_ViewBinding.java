/*
 * Binds RedEnvelopeActivity's head, list, button and wallet views and routes taps: the button_red
 * view calls proportionUser and the watch view calls click, each through a debouncing listener.
 * The two clickable views are stored in their own fields so unbind can remove the listeners after
 * nulling the activity's fields. unbind may run only once.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  private RedEnvelopeActivity target;

  private View buttonRedView;

  private View watchView;

  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeActivity_ViewBinding(final RedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    target.RedHead = Utils.findRequiredViewAsType(source, R.id.agency_red, "field 'RedHead'", HeadView.class);
    target.redLrev = Utils.findRequiredViewAsType(source, R.id.red_lrev, "field 'redLrev'", LRecyclerView.class);
    // One lookup serves both the Button field and its listener; castView throws if the view is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.button_red, "field 'button' and method 'proportionUser'");
    target.button = Utils.castView(view, R.id.button_red, "field 'button'", Button.class);
    buttonRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proportionUser();
      }
    });
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    // watch is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.watch, "method 'click'");
    watchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RedHead = null;
    target.redLrev = null;
    target.button = null;
    target.wallet = null;

    // Removing the listeners drops the reference to the activity that each of them captured.
    buttonRedView.setOnClickListener(null);
    buttonRedView = null;
    watchView.setOnClickListener(null);
    watchView = null;
  }
}
