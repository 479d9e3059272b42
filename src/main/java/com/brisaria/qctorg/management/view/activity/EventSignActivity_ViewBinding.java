/*
 * Wires the views of an EventSignActivity to its fields and later clears them. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's layout
 * is set. The two-argument constructor looks up each id under that root and assigns the view to
 * the matching field. unbind reverses this once, nulling every field, and a second call throws.
 */
package com.brisaria.qctorg.management.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class EventSignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  private EventSignActivity target;

  /**
   * Delegates with the decor view, so every id is searched across the whole window content.
   */
  public EventSignActivity_ViewBinding(EventSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is absent or the view
   * has another type, so a layout missing any of these views stops binding here rather than
   * leaving a null field.
   */
  public EventSignActivity_ViewBinding(EventSignActivity target, View source) {
    this.target = target;

    target.ActivitySuccess = Utils.findRequiredViewAsType(source, R.id.activity_success, "field 'ActivitySuccess'", HeadView.class);
    target.EventFail = Utils.findRequiredViewAsType(source, R.id.event_fail, "field 'EventFail'", LinearLayout.class);
    target.EventSuccess = Utils.findRequiredViewAsType(source, R.id.event_success, "field 'EventSuccess'", LinearLayout.class);
    target.EventImg = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'EventImg'", ImageView.class);
    target.EventFailImage = Utils.findRequiredViewAsType(source, R.id.event_fail_image, "field 'EventFailImage'", ImageView.class);
    target.activityA = Utils.findRequiredViewAsType(source, R.id.activity_a, "field 'activityA'", TextView.class);
    target.eventSignFail = Utils.findRequiredViewAsType(source, R.id.event_sign_fail, "field 'eventSignFail'", LinearLayout.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", LinearLayout.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", LinearLayout.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", LinearLayout.class);
    target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", LinearLayout.class);
    // Both buttons are bound as plain fields only; no click listener is attached to them here.
    target.btnActivity = Utils.findRequiredViewAsType(source, R.id.btn_activity, "field 'btnActivity'", Button.class);
    target.btnActivity1 = Utils.findRequiredViewAsType(source, R.id.btn_activity1, "field 'btnActivity1'", Button.class);
    target.trade = Utils.findRequiredViewAsType(source, R.id.trade, "field 'trade'", TextView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.userCount = Utils.findRequiredViewAsType(source, R.id.user_count, "field 'userCount'", TextView.class);
    target.userActivity = Utils.findRequiredViewAsType(source, R.id.user_activity, "field 'userActivity'", TextView.class);
  }

  @Override
  public void unbind() {
    EventSignActivity target = this.target;
    // Guards against unbinding twice: the first call nulls this.target, so any later call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the activity object itself is
    // still referenced.
    target.ActivitySuccess = null;
    target.EventFail = null;
    target.EventSuccess = null;
    target.EventImg = null;
    target.EventFailImage = null;
    target.activityA = null;
    target.eventSignFail = null;
    target.progress1 = null;
    target.progress2 = null;
    target.progress3 = null;
    target.progress4 = null;
    target.btnActivity = null;
    target.btnActivity1 = null;
    target.trade = null;
    target.activity = null;
    target.user = null;
    target.count = null;
    target.title = null;
    target.next = null;
    target.userCount = null;
    target.userActivity = null;
  }
}
