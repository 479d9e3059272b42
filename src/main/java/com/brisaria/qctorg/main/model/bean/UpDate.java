/*
 * Holds one version-update record as four strings: version code, download address, description,
 * and a force flag where "1" marks a forced update.
 */
package com.brisaria.qctorg.main.model.bean;

/**
 * 版本更新信息
 */
public class UpDate {
    private String versionCode;// 版本号
    private String downloadUrl;// 下载地址
    private String description;// 更新说明
    private String forceFlag;// 是否强制更新 1=强制

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getForceFlag() {
        return forceFlag;
    }
}
