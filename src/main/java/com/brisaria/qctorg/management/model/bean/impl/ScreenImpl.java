/*
 * Contract for items that expose a display name through getName().
 */
package com.brisaria.qctorg.management.model.bean.impl;

public interface ScreenImpl {

    String getName();
}
