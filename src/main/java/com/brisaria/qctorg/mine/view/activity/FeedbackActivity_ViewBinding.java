/*
 * Binds FeedbackActivity's three annotated fields to their views by id and routes taps on the
 * submit view to feedbackBtn through a debounced listener. The submit view is stored only here,
 * not on the activity, so unbind can remove its listener. unbind also clears the three fields and
 * throws if called twice.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131296492;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackHead = Utils.findRequiredViewAsType(source, R.id.feedback_head, "field 'feedbackHead'", HeadView.class);
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    target.feedbackNum = Utils.findRequiredViewAsType(source, R.id.feedback_num, "field 'feedbackNum'", TextView.class);
    // Looked up only for its click handler, so there is no cast and no activity field for it.
    view = Utils.findRequiredView(source, R.id.feedback_btn, "method 'feedbackBtn'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy before clearing; after the first unbind target is null, so the check below
    // throws.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackHead = null;
    target.feedbackEt = null;
    target.feedbackNum = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
