/*
 * Binds the views of the facilitator screen into fields of FacilitatorActivity and attaches three
 * click handlers, then undoes both in unbind. The constructor looks up each view by id under the
 * source view and casts it to the field's type. Each clickable view is also kept in a private
 * field so that unbind can detach its listener. Clicks go through Butterknife's
 * DebouncingOnClickListener, which drops a click that arrives right after another. unbind may run
 * only once, because the second call throws.
 */
package com.brisaria.qctorg.workbench.view.activity;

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

public class FacilitatorActivity_ViewBinding implements Unbinder {
  private FacilitatorActivity target;

  /**
   * Holds the facilitator_head_right view only so that unbind can remove its click listener. The
   * other two view fields below serve the same purpose for their own views.
   */
  private View view7f090227;

  private View view7f090250;

  private View view7f090207;

  public FacilitatorActivity_ViewBinding(FacilitatorActivity target) {
    // With no root given, the decor view of the activity's window is used, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FacilitatorActivity_ViewBinding(final FacilitatorActivity target, View source) {
    this.target = target;

    View view;
    target.facilitatorHead = Utils.findRequiredViewAsType(source, R.id.facilitator_head, "field 'facilitatorHead'", HeadView.class);
    target.facilitatorHeadTimeTv = Utils.findRequiredViewAsType(source, R.id.facilitator_head_time_tv, "field 'facilitatorHeadTimeTv'", TextView.class);
    target.facilitatorHeadTimeLl = Utils.findRequiredViewAsType(source, R.id.facilitator_head_time_ll, "field 'facilitatorHeadTimeLl'", LinearLayout.class);
    target.facilitatorHeadRightTv = Utils.findRequiredViewAsType(source, R.id.facilitator_head_right_tv, "field 'facilitatorHeadRightTv'", TextView.class);
    // The view is looked up once and used both as a field and as a click target. The description
    // string names the field and the method in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.facilitator_head_right, "field 'facilitatorHeadRight' and method 'facilitatorHeadRight'");
    target.facilitatorHeadRight = Utils.castView(view, R.id.facilitator_head_right, "field 'facilitatorHeadRight'", LinearLayout.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facilitatorHeadRight();
      }
    });
    target.facilitatorEt = Utils.findRequiredViewAsType(source, R.id.facilitator_et, "field 'facilitatorEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.facilitator_time_ll, "field 'facilitatorTimeLl' and method 'facilitator_TimeLl'");
    target.facilitatorTimeLl = Utils.castView(view, R.id.facilitator_time_ll, "field 'facilitatorTimeLl'", LinearLayout.class);
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facilitator_TimeLl();
      }
    });
    target.facilitatorLrev = Utils.findRequiredViewAsType(source, R.id.facilitator_lrev, "field 'facilitatorLrev'", LRecyclerView.class);
    target.typeSortBtn = Utils.findRequiredViewAsType(source, R.id.type_sort_btn, "field 'typeSortBtn'", TextView.class);
    // facilitator_btn gets a click handler but no field, so this saved reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.facilitator_btn, "method 'onFacilitatorBtnClicked'");
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacilitatorBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FacilitatorActivity target = this.target;
    // A second unbind fails here. target is cleared before the fields, so any later call also
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilitatorHead = null;
    target.facilitatorHeadTimeTv = null;
    target.facilitatorHeadTimeLl = null;
    target.facilitatorHeadRightTv = null;
    target.facilitatorHeadRight = null;
    target.facilitatorEt = null;
    target.facilitatorTimeLl = null;
    target.facilitatorLrev = null;
    target.typeSortBtn = null;

    // The listeners are removed because each anonymous listener holds the activity; without this,
    // the views would keep it reachable.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
