/*
 * Binds AuditFailActivity's header, message text and button to their layout views, and makes a
 * debounced tap on the button call the activity's auditfailBtn method. The two-argument
 * constructor does the lookups under a given root, and the one-argument form uses the window's
 * decor view. unbind nulls the three fields and detaches the button listener, and a second call
 * throws IllegalStateException.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class AuditFailActivity_ViewBinding implements Unbinder {
  private AuditFailActivity target;

  private View auditfailBtnView;

  public AuditFailActivity_ViewBinding(AuditFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditFailActivity_ViewBinding(final AuditFailActivity target, View source) {
    this.target = target;

    target.auditfailHead = Utils.findRequiredViewAsType(source, R.id.auditfail_head, "field 'auditfailHead'", HeadView.class);
    target.auditfailTv = Utils.findRequiredViewAsType(source, R.id.auditfail_tv, "field 'auditfailTv'", TextView.class);
    View view;
    // The button is found once and used for both the field and the listener. It is kept in
    // auditfailBtnView so unbind can detach the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.auditfail_btn, "field 'auditfailBtn' and method 'auditfailBtn'");
    target.auditfailBtn = Utils.castView(view, R.id.auditfail_btn, "field 'auditfailBtn'", TextView.class);
    auditfailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.auditfailBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AuditFailActivity target = this.target;
    // Clearing the target before nulling the fields makes any repeat call fail fast instead of
    // acting on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auditfailHead = null;
    target.auditfailTv = null;
    target.auditfailBtn = null;

    auditfailBtnView.setOnClickListener(null);
    auditfailBtnView = null;
  }
}
