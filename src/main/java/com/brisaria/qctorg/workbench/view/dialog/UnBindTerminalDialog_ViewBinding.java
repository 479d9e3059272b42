/*
 * Attaches the dialog's views to the target's fields by id and routes clicks on the timer button,
 * cancel and submit to the target through debouncing listeners. Both constructors end in the
 * two-argument one, which does every lookup against the given root view. The three clicked views
 * are kept in fields so that unbind can detach their listeners, after which the binding is spent
 * and a second unbind throws.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.TimeButton;

public class UnBindTerminalDialog_ViewBinding implements Unbinder {
  private UnBindTerminalDialog target;

  /**
   * Held only so unbind can clear the listener set in the constructor.
   */
  private View unbindTerminalTbtnView;
  private View  cancelView;
  private View submitView;

  public UnBindTerminalDialog_ViewBinding(UnBindTerminalDialog target) {
    // Uses the dialog window's decor view as the root, so the layout holding these ids must
    // already be set on the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UnBindTerminalDialog_ViewBinding(final UnBindTerminalDialog target, View source) {
    this.target = target;

    View view;
    target.unbindterminalEt = Utils.findRequiredViewAsType(source, R.id.unbind_terminal_et, "field 'unbindterminalEt'", EditText.class);
    // The same view is both the TimeButton field and the click source for unbindTerminalTbtn.
    view = Utils.findRequiredView(source, R.id.unbind_terminal_tbtn, "field 'unbindterminalTbtn' and method 'unbindTerminalTbtn'");
    target.unbindterminalTbtn = Utils.castView(view, R.id.unbind_terminal_tbtn, "field 'unbindterminalTbtn'", TimeButton.class);
    unbindTerminalTbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbindTerminalTbtn();
      }
    });
    // Cancel and submit both go to onClick, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnBindTerminalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbindterminalEt = null;
    target.unbindterminalTbtn = null;

    unbindTerminalTbtnView.setOnClickListener(null);
    unbindTerminalTbtnView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
