/*
 * Connects an EditSubBankActivity to its layout: the name field, code field and head view are
 * found by id and type and written into the activity, and clicks on the submit button go to
 * onEditsubbankBtnClicked. unbind nulls those fields, detaches the listener, and throws if called
 * a second time.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EditSubBankActivity_ViewBinding implements Unbinder {
  private EditSubBankActivity target;

  private View view2131296742;

  public EditSubBankActivity_ViewBinding(EditSubBankActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public EditSubBankActivity_ViewBinding(final EditSubBankActivity target, View source) {
    this.target = target;

    View view;
    target.editsubbankHead = Utils.findRequiredViewAsType(source, R.id.editsubbank_head, "field 'editsubbankHead'", HeadView.class);
    target.editsubbankNameEt = Utils.findRequiredViewAsType(source, R.id.editsubbank_name_et, "field 'editsubbankNameEt'", EditText.class);
    target.editsubbankCodeEt = Utils.findRequiredViewAsType(source, R.id.editsubbank_code_et, "field 'editsubbankCodeEt'", EditText.class);
    // Throws if the button id is missing, naming the handler method in the error.
    view = Utils.findRequiredView(source, R.id.editsubbank_btn, "method 'onEditsubbankBtnClicked'");
    view2131296742 = view;
    // Repeated fast taps are debounced, so one burst of taps posts a single SubBank.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditsubbankBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditSubBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.editsubbankHead = null;
    target.editsubbankNameEt = null;
    target.editsubbankCodeEt = null;

    // Removes the listener that captures target, releasing the activity.
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
  }
}
