/*
 * Sizes and fills a MsgView badge from an unread count: show chooses between a small empty dot, a
 * fixed 18dp circle and a padded pill whose width follows its text, and setSize forces a square
 * size. Both methods cast the view's layout params to RelativeLayout.LayoutParams, so the view
 * must sit in a RelativeLayout.
 */
package com.brisaria.qctorg.common.widget.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.brisaria.qctorg.common.widget.tablayout.widget.MsgView;

/**
 * 显示未读消息,支持圆点与圆
 */
public class UnreadMsgUtils {

    /**
     * @param msgView 消息提示的控件
     * @param num     提示的消息数量，如果num<=0,控件大小为小圆点的大小，否则为圆形，18dp
     */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        // A zero or negative count gives a 5dp dot with no text and no stroke; at density 2.0 that
        // is 10x10 px.
        if (num <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            // A single digit fits the fixed 18dp circle; at density 3.0 a count of 7 gives 54x54
            // px.
            if (num > 0 && num < 10) {//圆点> 0 <10
                lp.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num > 9 && num < 100) {//圆点>= 10 <100
                // -2 is WRAP_CONTENT, so a two-digit count widens the badge to its text plus 6dp
                // of padding on each side.
                lp.width = -2;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(num + "");
            } else {//圆点= 99+
                lp.width = -2;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    public static void setSize(MsgView rtv, int dpValue) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        // The value is assigned unchanged as pixels to both sides, with no density scaling.
        lp.width = dpValue;
        lp.height = dpValue;
        rtv.setLayoutParams(lp);
    }
}
