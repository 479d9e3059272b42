/*
 * Connects ReturnActivity's annotated fields to views found under a root view and routes the month
 * row's click to benefitHeadTimeLl, then undoes all of it in unbind. Each lookup is a required one
 * and is cast to the field's type. The clicked view is also held in its own field so unbind can
 * detach its listener after clearing the target's fields.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class ReturnActivity_ViewBinding implements Unbinder {
  private ReturnActivity target;

  private View view7f0904e5;

  public ReturnActivity_ViewBinding(ReturnActivity target) {
    // Uses the window's decor view as the root, so each bound id is searched in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
    this.target = target;

    target.returnHead = Utils.findRequiredViewAsType(source, R.id.return_head, "field 'returnHead'", HeadView.class);
    target.returnHeadTitle = Utils.findRequiredViewAsType(source, R.id.return_head_title, "field 'returnHeadTitle'", TextView.class);
    target.returnHeadAcount = Utils.findRequiredViewAsType(source, R.id.return_head_acount, "field 'returnHeadAcount'", TextView.class);
    target.returnHeadTime = Utils.findRequiredViewAsType(source, R.id.return_head_time, "field 'returnHeadTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.return_head_time_ll, "field 'returnHeadTimeLl' and method 'benefitHeadTimeLl'");
    target.returnHeadTimeLl = Utils.castView(view, R.id.return_head_time_ll, "field 'returnHeadTimeLl'", LinearLayout.class);
    view7f0904e5 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so rapid taps open the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.benefitHeadTimeLl();
      }
    });
    target.returnThisName = Utils.findRequiredViewAsType(source, R.id.return_this_name, "field 'returnThisName'", TextView.class);
    target.returnThisId = Utils.findRequiredViewAsType(source, R.id.return_this_id, "field 'returnThisId'", TextView.class);
    target.returnThisNum = Utils.findRequiredViewAsType(source, R.id.return_this_num, "field 'returnThisNum'", TextView.class);
    target.returnThisTime = Utils.findRequiredViewAsType(source, R.id.return_this_time, "field 'returnThisTime'", TextView.class);
    target.returnSearchEt = Utils.findRequiredViewAsType(source, R.id.return_search_et, "field 'returnSearchEt'", EditText.class);
    target.returnLrev = Utils.findRequiredViewAsType(source, R.id.return_lrev, "field 'returnLrev'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnHead = null;
    target.returnHeadTitle = null;
    target.returnHeadAcount = null;
    target.returnHeadTime = null;
    target.returnHeadTimeLl = null;
    target.returnThisName = null;
    target.returnThisId = null;
    target.returnThisNum = null;
    target.returnThisTime = null;
    target.returnSearchEt = null;
    target.returnLrev = null;

    // Detaching the listener drops its reference to the activity, which nulling the fields alone
    // would leave in place.
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
  }
}
