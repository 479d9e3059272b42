/*
 * Read-only share data: URL, title and description, each returned exactly as stored.
 */
package com.brisaria.qctorg.workbench.model.bean;

/**
 * 分享链接
 */
public class Share {
    private String shareUrl;// 分享链接
    private String shareTitle;// 标题
    private String shareContent;// 描述

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }
}
