/*
 * Connects ProlicyDialog to its layout. It looks up the head text and the WebView into the
 * dialog's fields and attaches click listeners that call the close and confirm handlers. unbind
 * undoes this once by clearing the fields and listeners, and a second call throws.
 */
package com.brisaria.qctorg.login.view.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class ProlicyDialog_ViewBinding implements Unbinder {
  private ProlicyDialog target;

  private View prolicyCloseView;

  private View prolicyConfirmView;

  public ProlicyDialog_ViewBinding(ProlicyDialog target) {
    // Uses the dialog window's decor view as the lookup root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ProlicyDialog_ViewBinding(final ProlicyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
    // field name appears in that message.
    target.prolicyHead = Utils.findRequiredViewAsType(source, R.id.prolicy_head, "field 'prolicyHead'", TextView.class);
    target.prolicyWv = Utils.findRequiredViewAsType(source, R.id.prolicy_wv, "field 'prolicyWv'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.prolicy_close, "method 'onProlicyCloseClicked'");
    prolicyCloseView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProlicyCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.prolicy_confirm, "method 'onProlicyConfirmClicked'");
    prolicyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProlicyConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProlicyDialog target = this.target;
    // A null target means unbind already ran. Nulling the reference first makes any later call
    // fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prolicyHead = null;
    target.prolicyWv = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous
    // classes.
    prolicyCloseView.setOnClickListener(null);
    prolicyCloseView = null;
    prolicyConfirmView.setOnClickListener(null);
    prolicyConfirmView = null;
  }
}
