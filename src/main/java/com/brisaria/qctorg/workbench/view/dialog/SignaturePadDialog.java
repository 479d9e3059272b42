/*
 * A popup anchored at the bottom of the screen that collects a handwritten signature and hands it
 * back as a Bitmap. The constructor inflates the layout and binds the annotated views. It then
 * hooks the pad so that the submit and clear buttons follow its content. show dims the owning
 * activity's window to alpha 0.3, and the dismiss listener sets it back to 1, so each dismissal
 * restores the activity. Submit reads the pad's bitmap, passes it to the caller's listener and
 * then closes the popup.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.signature.SignaturePad;

public class SignaturePadDialog extends PopupWindow {
    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R.id.signature_submit)
    TextView signatureSubmit;
    @BindView(R.id.signature_clear)
    TextView signatureClear;


    private Activity mActivity;
    private OnClickListener listener;

    public SignaturePadDialog(Activity context, OnClickListener listener) {
        super(context);
        this.mActivity = context;
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_signature_pad, null);
        // Must run before the pad listener is attached below, because signaturePad and the two
        // buttons are null until they are bound.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);

        setAnimationStyle(R.style.take_photo_anim);
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        // Runs on every dismissal, whether from close, submit or elsewhere, and undoes the 0.3
        // alpha set by show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = mActivity.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.alpha = 1;
                window.setAttributes(layoutParams);
            }
        });
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                // The buttons' enabled state tracks the pad: a signature enables submit and clear,
                // and clearing disables both again.
                signatureSubmit.setEnabled(true);
                signatureClear.setEnabled(true);
            }

            @Override
            public void onClear() {
                signatureSubmit.setEnabled(false);
                signatureClear.setEnabled(false);
            }

            @Override
            public void onStartSigning() {

            }
        });

    }


    @OnClick(R.id.signature_close)
    public void signatureClose() {
        dismiss();
    }

    @OnClick(R.id.signature_clear)
    public void signatureClear() {
        signaturePad.clear();
    }

    @OnClick(R.id.signature_submit)
    public void signatureSubmit() {
        // The bitmap is handed over before dismiss, so the listener receives it while the popup is
        // still showing.
        Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
        listener.getSignatureBitmap(signatureBitmap);
        dismiss();
    }


    public interface OnClickListener {
        public void getSignatureBitmap(Bitmap signatureBitmap);
    }

    /**
     * Shows the popup at the bottom of the window that holds view, then dims the activity window
     * to alpha 0.3; the dismiss listener set in the constructor brings it back to 1.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.3f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

}
