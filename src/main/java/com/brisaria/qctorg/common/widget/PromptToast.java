package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brisaria.qctorg.R;

/**
 * mToast and the message state are static. Every instance shows the most recently built toast, and
 * all of them share one duplicate filter.
 */
public class PromptToast {
    private static Toast mToast;
    private static final int TOAST_DURATION = 2500;
    private static String lastShowMsg;    //the last message showed
    private static String curShowMsg;    //the current message showed
    private static long lastShowTime;
    private static CharSequence pendingText;

    public PromptToast(Context context, CharSequence text, int duration) {
        // With a null context no toast is built, and mToast keeps any earlier one.
        if (context == null) return;
        context = context.getApplicationContext();
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView textView = toastRoot.findViewById(R.id.tv_toast);
        textView.setText(text);

        mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(duration);
        mToast.setView(toastRoot);
    }

    /**
     * Make a toast with the given duration.
     *
     * @param context  The context to use.
     * @param text     The text to show.  Can be formatted text.
     * @param duration How long to display the message.  Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static PromptToast makeText(Context context, CharSequence text, boolean isSuccess, int duration) {
        // text must be non-null. pendingText is the value show() compares against.
        pendingText = text.toString();
        return new PromptToast(context, text, duration);
    }

    /**
     * 要优先使用这个！成功时短显示，否则长显示
     */
    public static PromptToast makeText(Context context, CharSequence text, boolean isSuccess) {
        // Success uses LENGTH_SHORT and failure uses LENGTH_LONG.
        pendingText = text.toString();
        if (isSuccess) {
            return new PromptToast(context, text, Toast.LENGTH_SHORT);
        } else {
            return new PromptToast(context, text, Toast.LENGTH_LONG);
        }
    }

    /**
     * Show the view; the same message is not shown again within TOAST_DURATION ms.
     */
    public void show() {
        // show() relies on pendingText set by makeText. The constructor alone leaves the value
        // from an earlier call. Example: "A" at 0 ms is shown, "A" at 2000 ms is skipped, and "A"
        // at 2600 ms is shown. "B" at any time is shown and restarts the window.
        if (mToast != null) {
            curShowMsg = pendingText.toString();
            long now = System.currentTimeMillis();

            if (curShowMsg.equals(lastShowMsg)) {
                if (now - lastShowTime > TOAST_DURATION) {
                    lastShowTime = now;
                    lastShowMsg = curShowMsg;
                    mToast.show();
                }
            } else {
                lastShowTime = now;
                lastShowMsg = curShowMsg;
                mToast.show();
            }
        }
    }

    /**
     * Close the view if it's showing, or don't show it if it isn't showing yet.
     * You do not normally have to call this.  Normally view will disappear on its own
     * after the appropriate duration.
     */
    public void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }
    }
}
