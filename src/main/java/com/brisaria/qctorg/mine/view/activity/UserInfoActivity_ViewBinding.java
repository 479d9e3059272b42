/*
 * Binds UserInfoActivity's header, head ImageView and phone TextView, and routes two clickable
 * rows to userinfoHeadimg and userinfoPhone. unbind clears all of it and may run only once.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The clickable rows are kept only here, because the activity has no fields for them and unbind
   * needs them to remove the listeners.
   */
  private View userinfoHeadimgView;
  private View userinfoPhoneView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type.
    target.userinfoHead = Utils.findRequiredViewAsType(source, R.id.userinfo_head, "field 'userinfoHead'", HeadView.class);
    target.userinfoHeadimgIv = Utils.findRequiredViewAsType(source, R.id.userinfo_headimg_iv, "field 'userinfoHeadimgIv'", ImageView.class);
    target.userinfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.userinfo_phone_tv, "field 'userinfoPhoneTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.userinfo_headimg, "method 'userinfoHeadimg'");
    userinfoHeadimgView = view;
    // Debounced so a fast double tap does not reach the handler twice and open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userinfoHeadimg();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_phone, "method 'userinfoPhone'");
    userinfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userinfoPhone();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userinfoHead = null;
    target.userinfoHeadimgIv = null;
    target.userinfoPhoneTv = null;

    // Listeners are removed so the views no longer hold the activity.
    userinfoHeadimgView.setOnClickListener(null);
    userinfoHeadimgView = null;
    userinfoPhoneView.setOnClickListener(null);
    userinfoPhoneView = null;
  }
}
