/*
 * Attaches a SignaturePadDialog to its inflated content. The pad, the submit button and the clear
 * button are stored in the dialog's fields. Submit, clear and close are wired through debounced
 * click listeners to the matching dialog methods. Submit and clear are each both a field and a
 * click target, so one lookup serves both uses; close is only a click target. unbind may run once;
 * it detaches the three listeners and nulls every reference set here.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.signature.SignaturePad;

public class SignaturePadDialog_ViewBinding implements Unbinder {
  private SignaturePadDialog target;

  private View signatureSubmitView;
  private View signatureClearView;
  private View signatureCloseView;

  public SignaturePadDialog_ViewBinding(final SignaturePadDialog target, View source) {
    this.target = target;

    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    View view;
    // A single required lookup feeds both the field and the click handler; castView then checks
    // that the view is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.signature_submit, "field 'signatureSubmit' and method 'signatureSubmit'");
    target.signatureSubmit = Utils.castView(view, R.id.signature_submit, "field 'signatureSubmit'", TextView.class);
    signatureSubmitView = view;
    // Debouncing drops a tap that follows another before the main thread runs its queued reset, so
    // a fast double tap calls signatureSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_clear, "field 'signatureClear' and method 'signatureClear'");
    target.signatureClear = Utils.castView(view, R.id.signature_clear, "field 'signatureClear'", TextView.class);
    signatureClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureClear();
      }
    });
    // Close has no field in the dialog, so only the listener is attached and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.signature_close, "method 'signatureClose'");
    signatureCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signatureClose();
      }
    });
  }

  @Override
  public void unbind() {
    SignaturePadDialog target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.signaturePad = null;
    target.signatureSubmit = null;
    target.signatureClear = null;
    signatureSubmitView.setOnClickListener(null);
    signatureSubmitView = null;
    signatureClearView.setOnClickListener(null);
    signatureClearView = null;
    signatureCloseView.setOnClickListener(null);
    signatureCloseView = null;
  }
}
