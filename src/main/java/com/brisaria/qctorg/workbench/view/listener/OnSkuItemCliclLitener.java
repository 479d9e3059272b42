/*
 * Callback contract that reports a clicked SKU item by its list position.
 */
package com.brisaria.qctorg.workbench.view.listener;

public interface OnSkuItemCliclLitener {

    /**
     * 带item 位置
     */
    void skuItemOnClick(int position);
}
