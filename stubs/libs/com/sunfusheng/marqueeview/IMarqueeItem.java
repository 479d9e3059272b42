/*
 * Stand-in for com.sunfusheng:marqueeview (no reachable registry serves it): an item that
 * MarqueeView can show by its message.
 */
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
