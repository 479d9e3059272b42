/*
 * Connects BindTelActivity's annotated fields and click handlers to the views under a root view,
 * and undoes that in unbind. The phone-code view is both a field and a click target, while
 * bind_btn only gets a click handler. Both clicks go through DebouncingOnClickListener before
 * reaching the activity methods. unbind can run once: it nulls the target's view fields and
 * detaches both listeners.
 */
package com.brisaria.qctorg.login.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.TimeButton;

public class BindTelActivity_ViewBinding implements Unbinder {
    private BindTelActivity target;

    private View bindVerifyView;
    private View bindBtnView;

    public BindTelActivity_ViewBinding(BindTelActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run, as it
        // does in BindTelActivity.onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public BindTelActivity_ViewBinding(final BindTelActivity target, View source) {
        this.target = target;

        target.bindTitle = Utils.findRequiredViewAsType(source, R.id.bind_title, "field 'bindTitle'", TextView.class);
        target.bindPhoneEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_et, "field 'bindPhoneEt'", EditText.class);
        target.bindVerifyEt = Utils.findRequiredViewAsType(source, R.id.bind_verify_et, "field 'bindVerifyEt'", EditText.class);
        // A single lookup serves both the TimeButton field and the bindVerify click, and the
        // description string names both for the missing-view error.
        View view = Utils.findRequiredView(source, R.id.bind_verify_tv, "field 'bindVerifyTv' and method 'bindVerify'");
        target.bindVerifyTv = Utils.castView(view, R.id.bind_verify_tv, "field 'bindVerifyTv'", TimeButton.class);
        // The view is kept so that unbind can remove its listener later.
        bindVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindVerify();
            }
        });
        target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhoneTv'", TextView.class);
        // bind_btn has no field, so only the click to codeBindOk is wired.
        view = Utils.findRequiredView(source, R.id.bind_btn, "method 'codeBindOk'");
        bindBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codeBindOk();
            }
        });
    }

    @Override
    public void unbind() {
        BindTelActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindTitle = null;
        target.bindPhoneEt = null;
        target.bindVerifyEt = null;
        target.bindVerifyTv = null;
        target.bindPhoneTv = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so a cleared
        // binding no longer reaches it.
        bindVerifyView.setOnClickListener(null);
        bindVerifyView = null;
        bindBtnView.setOnClickListener(null);
        bindBtnView = null;
    }
}
