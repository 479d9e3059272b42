/*
 * Read-only holder exposing a single image path through its getter.
 */
package com.brisaria.qctorg.common.bean;

/**
 * 首页弹窗图片
 */
public class Img {
    private String appPhoto;// 图片路径

    public String getAppPhoto() {
        return appPhoto;
    }
}
