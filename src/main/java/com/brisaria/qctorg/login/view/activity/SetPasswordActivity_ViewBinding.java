/*
 * Binds the set-password screen's header, two password inputs and title label into a
 * SetPasswordActivity, and routes taps on setpwd_btn to its setpwdBtn method through a debouncing
 * listener. The button is kept in a private field only so that unbind can remove that listener.
 * unbind also nulls the activity's fields and may run just once.
 */
package com.brisaria.qctorg.login.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View view1;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.setpwdHead = Utils.findRequiredViewAsType(source, R.id.setpwd_head, "field 'setpwdHead'", HeadView.class);
    target.setpwdPwdEt = Utils.findRequiredViewAsType(source, R.id.setpwd_pwd_et, "field 'setpwdPwdEt'", EditText.class);
    target.setpwdConfpwdEt = Utils.findRequiredViewAsType(source, R.id.setpwd_confpwd_et, "field 'setpwdConfpwdEt'", EditText.class);
    // The sign field is bound to R.id.title, so the layout must contain a TextView under that id;
    // a missing view or a different type makes this lookup throw.
    target.sign = Utils.findRequiredViewAsType(source, R.id.title, "field 'sign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setpwd_btn, "method 'setpwdBtn'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setpwdBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpwdHead = null;
    target.setpwdPwdEt = null;
    target.setpwdConfpwdEt = null;
    target.sign = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
