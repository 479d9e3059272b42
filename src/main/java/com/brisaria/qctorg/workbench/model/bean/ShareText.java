/*
 * Carries one share item (id, image value, description, type, and creation and update times) in a
 * plain object with getters and setters and no logic.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class ShareText {


    /**
     * id : 1
     * spreadImg : sss
     * spreadDescribe : zzz
     * type : aaa
     * creTime : 1569152619666
     * updTime : 1569152619666
     */

    private int id;
    private String spreadImg;
    private String spreadDescribe;
    private String type;
    /**
     * The times are long because sample values such as 1569152619666 exceed int's maximum of
     * 2147483647.
     */
    private long creTime;
    private long updTime;

    /**
     * id is a primitive int, so a missing value reads as 0 rather than null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpreadImg() {
        return spreadImg;
    }

    public void setSpreadImg(String spreadImg) {
        this.spreadImg = spreadImg;
    }

    public String getSpreadDescribe() {
        return spreadDescribe;
    }

    public void setSpreadDescribe(String spreadDescribe) {
        this.spreadDescribe = spreadDescribe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreTime() {
        return creTime;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public long getUpdTime() {
        return updTime;
    }

    public void setUpdTime(long updTime) {
        this.updTime = updTime;
    }
}
