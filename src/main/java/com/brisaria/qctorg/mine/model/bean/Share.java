/*
 * Read-only holder for a share link, title and description; the shown code has no setters or
 * constructor that assign them.
 */
package com.brisaria.qctorg.mine.model.bean;

/**
 * 分享信息
 */
public class Share {
    private String shareUrl;// 分享链接
    private String title;// 标题
    private String content;// 描述

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
