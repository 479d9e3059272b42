/*
 * Connects DateDialog's annotated fields and click methods to views under a given root. The
 * one-argument constructor searches the dialog window's decor view, so it can only find views
 * after the content view is set. Each click is routed through DebouncingOnClickListener to the
 * matching dialog method. unbind clears the dialog's fields and detaches every listener, and it
 * can succeed only once.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.DatePickerView;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener later.
   */
  private View view2131296758;

  private View view2131296548;

  private View view2131296549;

  private View view2131296547;

  public DateDialog_ViewBinding(DateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DateDialog_ViewBinding(final DateDialog target, View source) {
    this.target = target;

    View view;
    // The date text is both a bound field and a click target; findRequiredView fails with the
    // quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.et_date_start, "field 'tvDateStart' and method 'onEtDateStartClicked'");
    target.tvDateStart = Utils.castView(view, R.id.et_date_start, "field 'tvDateStart'", TextView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtDateStartClicked();
      }
    });
    // The wheels are only bound as fields and get no click handler here.
    target.dvDateYear = Utils.findRequiredViewAsType(source, R.id.dv_date_year, "field 'dvDateYear'", DatePickerView.class);
    target.dvDateMonth = Utils.findRequiredViewAsType(source, R.id.dv_date_month, "field 'dvDateMonth'", DatePickerView.class);
    view = Utils.findRequiredView(source, R.id.btn_date_all, "method 'onBtnDateDayClicked'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDateDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_close, "method 'onBtnDateCloseClicked'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDateCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_affirm, "method 'onBtnDateAffirmClicked'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDateAffirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DateDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStart = null;
    target.dvDateYear = null;
    target.dvDateMonth = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // released dialog.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
