/*
 * Wires the add-card screen's views into AddCardActivity fields, routes three clicks to its
 * handler methods, and undoes all of this on unbind. Construction looks up each required view in
 * the source tree, assigns it to the activity, and keeps the clickable views in fields so unbind
 * can detach their listeners. unbind may run only once, and after it the activity's view fields
 * are null.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.TimeButton;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View view2131296389;

  private View view2131296391;

  private View view2131296385;

  /**
   * Uses the activity window's decor view as the root, so the lookups cover the whole window and
   * must run after the activity has set its layout.
   */
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view is not the declared
    // type, so the layout and these fields must change together.
    target.addcardHead = Utils.findRequiredViewAsType(source, R.id.addcard_head, "field 'addcardHead'", HeadView.class);
    target.addcardNum = Utils.findRequiredViewAsType(source, R.id.addcard_num, "field 'addcardNum'", EditText.class);
    target.addcardName = Utils.findRequiredViewAsType(source, R.id.addcard_name, "field 'addcardName'", TextView.class);
    target.addcardCardid = Utils.findRequiredViewAsType(source, R.id.addcard_cardid, "field 'addcardCardid'", TextView.class);
    target.addcardPhone = Utils.findRequiredViewAsType(source, R.id.addcard_phone, "field 'addcardPhone'", EditText.class);
    target.addcardVerify = Utils.findRequiredViewAsType(source, R.id.addcard_verify, "field 'addcardVerify'", EditText.class);
    // The timer button is both a field and a click target. It is looked up once, cast for the
    // field, and kept in view2131296389 so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.addcard_timebtn, "field 'addcardTimebtn' and method 'addcardTimebtn'");
    target.addcardTimebtn = Utils.castView(view, R.id.addcard_timebtn, "field 'addcardTimebtn'", TimeButton.class);
    view2131296389 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which prevents double actions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addcardTimebtn();
      }
    });
    // The scan and submit views only need click handlers, so they are kept here for unbind and
    // never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.addcard_num_scan, "method 'addcardNumScan'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addcardNumScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.addcard_btn, "method 'addcardBtn'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addcardBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // Capturing and then nulling target makes a second call throw instead of running again on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addcardHead = null;
    target.addcardNum = null;
    target.addcardName = null;
    target.addcardCardid = null;
    target.addcardPhone = null;
    target.addcardVerify = null;
    target.addcardTimebtn = null;

    // Clearing each listener removes the link from the view back to the activity through the
    // anonymous listener.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
