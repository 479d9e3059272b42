/*
 * Wires a ShareActivity to its layout. The constructor looks up each required view under a root
 * view, stores five of them into the activity's fields and attaches click listeners to five, and
 * unbind reverses both steps. Views that only carry a click handler are kept in this object's own
 * fields, because the activity has no field for them but unbind still needs to reach them. Create
 * it after the activity's content view is set, and call unbind only once, since a second call
 * throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShareActivity target;

  private View recruitAgentBtnView;

  private View shareMerchantBtnView;

  private View shareWechatLlView;

  private View shareFriendLlView;

  private View shareSaveLlView;

  /**
   * Searches the whole window, starting from its decor view, so the layout must already be
   * attached.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception naming the field in the quoted
    // text, instead of leaving the field null.
    target.shareHead = Utils.findRequiredViewAsType(source, R.id.share_head, "field 'shareHead'", HeadView.class);
    target.shareCodeIv = Utils.findRequiredViewAsType(source, R.id.share_code_iv, "field 'shareCodeIv'", ImageView.class);
    target.shareCodeLl = Utils.findRequiredViewAsType(source, R.id.share_code_ll, "field 'shareCodeLl'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.recruit_agent_btn, "field 'recruitAgentBtn' and method 'loginUser'");
    target.recruitAgentBtn = Utils.castView(view, R.id.recruit_agent_btn, "field 'recruitAgentBtn'", Button.class);
    recruitAgentBtnView = view;
    // Both buttons call the same loginUser, passing the clicked view, and the debouncing listener
    // drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_merchant_btn, "field 'shareMerchantBtn' and method 'loginUser'");
    target.shareMerchantBtn = Utils.castView(view, R.id.share_merchant_btn, "field 'shareMerchantBtn'", Button.class);
    shareMerchantBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_ll, "method 'onShareWechatLlClicked'");
    shareWechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWechatLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend_ll, "method 'onShareFriendLlClicked'");
    shareFriendLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareFriendLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_save_ll, "method 'onShareSaveLlClicked'");
    shareSaveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareSaveLlClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Guards against a second call, when target and the view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareHead = null;
    target.shareCodeIv = null;
    target.shareCodeLl = null;
    target.recruitAgentBtn = null;
    target.shareMerchantBtn = null;

    // Listeners are detached because each anonymous listener holds the activity, which would
    // otherwise stay reachable from the views.
    recruitAgentBtnView.setOnClickListener(null);
    recruitAgentBtnView = null;
    shareMerchantBtnView.setOnClickListener(null);
    shareMerchantBtnView = null;
    shareWechatLlView.setOnClickListener(null);
    shareWechatLlView = null;
    shareFriendLlView.setOnClickListener(null);
    shareFriendLlView = null;
    shareSaveLlView.setOnClickListener(null);
    shareSaveLlView = null;
  }
}
