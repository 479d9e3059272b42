/*
 * Wires a SafetyActivity to its layout. The constructor looks up two views into the activity's
 * fields and attaches debounced click listeners that send clicks on five views to activity
 * methods. It keeps each of those clicked views in a field of this binder. unbind reverses all of
 * this once by nulling the activity's fields and detaching every listener, and the binder must not
 * be used after that.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  /**
   * Kept only so unbind can detach its listener, since the activity has no field for this view.
   */
  private View safetyChangePasswordView;

  private View safetyOffView;

  private View safetyLoginTypeView;

  private View llSafetyVersionView;

  private View safetyLogoutView;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type. A layout
    // missing any of these ids therefore fails at bind time rather than on first use.
    target.safetyHead = Utils.findRequiredViewAsType(source, R.id.safety_head, "field 'safetyHead'", HeadView.class);
    target.safetyVersion = Utils.findRequiredViewAsType(source, R.id.safety_version, "field 'safetyVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safety_change_password, "method 'safetyChangePassword'");
    safetyChangePasswordView = view;
    // The debouncing listener drops repeat taps that arrive before it re-arms, so a quick double
    // tap calls safetyChangePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safetyChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_off, "method 'onSafetyOffClicked'");
    safetyOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyOffClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_login_type, "method 'safetyLoginType'");
    safetyLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safetyLoginType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safety_version, "method 'onSafetyVersionClicked'");
    llSafetyVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyVersionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_logout, "method 'safetyLogout'");
    safetyLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safetyLogout();
      }
    });
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // Reading target into a local and nulling the field before clearing anything makes a repeated
    // unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyHead = null;
    target.safetyVersion = null;

    safetyChangePasswordView.setOnClickListener(null);
    safetyChangePasswordView = null;
    safetyOffView.setOnClickListener(null);
    safetyOffView = null;
    safetyLoginTypeView.setOnClickListener(null);
    safetyLoginTypeView = null;
    llSafetyVersionView.setOnClickListener(null);
    llSafetyVersionView = null;
    safetyLogoutView.setOnClickListener(null);
    safetyLogoutView = null;
  }
}
