/*
 * Merchant-type record with private fields and plain accessors that store and return values
 * unchanged. It implements Serializable, so an instance can be written with Java object
 * serialization, for instance as an Intent extra or Bundle value. No field is transient, so all of
 * them are serialized. No serialVersionUID is declared, so the runtime computes one from the class
 * shape.
 */
package com.brisaria.qctorg.common.bean;

import java.io.Serializable;

/**
 * mccEntity 商户类型实体
 */
public class MCC implements Serializable {

    private int mccId;// 商户类型id
    private String mccCode;// 商户类型code
    private String mccCls;// 商户类型分类
    private String mccBizCls;// 商户业务分类标识
    private String mccName;// 商户类型名称
    private String mccDesc;// 商户类型描述
    private String mccCdExt;// 商户类型扩展标识
    /**
     * Kept as a raw long with no unit or time-zone conversion applied; like updTime, it reads 0
     * when unset.
     */
    private long creTime;// 添加时间
    private long updTime;// 最后更新时间
    private String clsExtName;// 商户类型扩展名称

    public int getMccId() {
        return mccId;
    }

    public void setMccId(int mccId) {
        this.mccId = mccId;
    }

    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getMccCls() {
        return mccCls;
    }

    public void setMccCls(String mccCls) {
        this.mccCls = mccCls;
    }

    public String getMccBizCls() {
        return mccBizCls;
    }

    public void setMccBizCls(String mccBizCls) {
        this.mccBizCls = mccBizCls;
    }

    public String getMccName() {
        return mccName;
    }

    public void setMccName(String mccName) {
        this.mccName = mccName;
    }

    public String getMccDesc() {
        return mccDesc;
    }

    public void setMccDesc(String mccDesc) {
        this.mccDesc = mccDesc;
    }

    public String getMccCdExt() {
        return mccCdExt;
    }

    public void setMccCdExt(String mccCdExt) {
        this.mccCdExt = mccCdExt;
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

    public String getClsExtName() {
        return clsExtName;
    }

    public void setClsExtName(String clsExtName) {
        this.clsExtName = clsExtName;
    }
}
