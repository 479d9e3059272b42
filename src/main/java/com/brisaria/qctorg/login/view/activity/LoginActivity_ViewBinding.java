/*
 * Binds the login screen's views to fields of a LoginActivity and routes their clicks to its
 * methods, then undoes both in unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. The two-argument constructor looks up each required id
 * under the given root, checks its type and assigns the field. Each view with a click handler is
 * also kept in a private field so unbind can detach its listener. Clicks arrive through
 * DebouncingOnClickListener, which collapses rapid repeated taps into one call, and unbind may run
 * only once before it throws IllegalStateException.
 */
package com.brisaria.qctorg.login.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.TimeButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its sign that the bindings
   * are already cleared.
   */
  private LoginActivity target;

  /**
   * This field and the twelve below each hold one view that has a click listener, set once by the
   * constructor, so unbind can reach that view again to remove the listener.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view only contains the login widgets after the activity's content view is set; if
    // this runs earlier, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view bound both as a field and as a click target: it is found once untyped,
    // cast for the field, then stored and given a listener.
    View view;
    // Throws if the id is absent or the view has another type; the quoted text names this binding
    // in that error.
    target.loginPhoneTelEt = Utils.findRequiredViewAsType(source, R.id.login_phone_tel_et, "field 'loginPhoneTelEt'", EditText.class);
    target.loginPhoneVerifyEt = Utils.findRequiredViewAsType(source, R.id.login_phone_verify_et, "field 'loginPhoneVerifyEt'", EditText.class);
    // The description names both the field and the method, since a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.login_phone_verify_btn, "field 'loginPhoneVerifyBtn' and method 'loginPhoneVerifyBtn'");
    target.loginPhoneVerifyBtn = Utils.castView(view, R.id.login_phone_verify_btn, "field 'loginPhoneVerifyBtn'", TimeButton.class);
    view1 = view;
    // target is final so this listener can call it; the listener keeps the activity reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPhoneVerifyBtn();
      }
    });
    target.loginPhoneLl = Utils.findRequiredViewAsType(source, R.id.login_phone_ll, "field 'loginPhoneLl'", LinearLayout.class);
    target.loginAccountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'loginAccountEt'", EditText.class);
    target.loginAccountPws = Utils.findRequiredViewAsType(source, R.id.login_account_pws, "field 'loginAccountPws'", EditText.class);
    target.loginAccountLl = Utils.findRequiredViewAsType(source, R.id.login_account_ll, "field 'loginAccountLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_type, "field 'loginType' and method 'loginType'");
    target.loginType = Utils.castView(view, R.id.login_type, "field 'loginType'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginType();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_remember, "field 'loginRemember' and method 'loginRemember'");
    target.loginRemember = Utils.castView(view, R.id.login_remember, "field 'loginRemember'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginRemember();
      }
    });
    // The sales and agent buttons share loginUser and pass the clicked view, which is the only
    // thing that tells the two calls apart.
    view = Utils.findRequiredView(source, R.id.login_sales, "field 'loginSales' and method 'loginUser'");
    target.loginSales = Utils.castView(view, R.id.login_sales, "field 'loginSales'", Button.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agent, "field 'loginAgent' and method 'loginUser'");
    target.loginAgent = Utils.castView(view, R.id.login_agent, "field 'loginAgent'", Button.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_account_pwd_hide, "field 'loginAccountPwdHide' and method 'onLoginAccountPwdHideClicked'");
    target.loginAccountPwdHide = Utils.castView(view, R.id.login_account_pwd_hide, "field 'loginAccountPwdHide'", LinearLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginAccountPwdHideClicked();
      }
    });
    target.loginTypeLab = Utils.findRequiredViewAsType(source, R.id.login_type_lab, "field 'loginTypeLab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_agree, "field 'loginAgree' and method 'onLoginAgreeClicked'");
    target.loginAgree = Utils.castView(view, R.id.login_agree, "field 'loginAgree'", LinearLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginAgreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_close, "field 'loginPhoneClose' and method 'onLoginPhoneCloseClicked'");
    target.loginPhoneClose = Utils.castView(view, R.id.login_phone_close, "field 'loginPhoneClose'", LinearLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginPhoneCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_account_close, "field 'loginAccountClose' and method 'onLoginAccountCloseClicked'");
    target.loginAccountClose = Utils.castView(view, R.id.login_account_close, "field 'loginAccountClose'", LinearLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginAccountCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_btn, "field 'wxLoginBtn' and method 'wxLoginBtn'");
    target.wxLoginBtn = Utils.castView(view, R.id.wx_login_btn, "field 'wxLoginBtn'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLoginBtn();
      }
    });
    // These three views have a handler but no field on the activity, so they are stored directly
    // without a type cast.
    view11 = Utils.findRequiredView(source, R.id.login_btn, "method 'loginBtn'");
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBtn();
      }
    });
    view12 = Utils.findRequiredView(source, R.id.login_userage, "method 'loginUserage'");
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUserage();
      }
    });
    view13 = Utils.findRequiredView(source, R.id.login_protocol, "method 'loginProtocol'");
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginProtocol();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a repeated unbind hits the null check and
    // throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that runs after unbind must not
    // assume they are set.
    target.loginPhoneTelEt = null;
    target.loginPhoneVerifyEt = null;
    target.loginPhoneVerifyBtn = null;
    target.loginPhoneLl = null;
    target.loginAccountEt = null;
    target.loginAccountPws = null;
    target.loginAccountLl = null;
    target.loginType = null;
    target.loginRemember = null;
    target.loginSales = null;
    target.loginAgent = null;
    target.loginAccountPwdHide = null;
    target.loginTypeLab = null;
    target.loginAgree = null;
    target.loginPhoneClose = null;
    target.loginAccountClose = null;
    target.wxLoginBtn = null;

    // Each stored view is non-null here because the constructor either assigned all thirteen or
    // threw, and removing the listeners drops their hold on the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
  }
}
