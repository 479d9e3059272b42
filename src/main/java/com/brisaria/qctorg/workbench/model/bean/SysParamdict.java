/*
 * Represents one dictionary record (numeric id, platform id, code, name, value and remark) with
 * equality based on content. equals and hashCode both cover all six fields, so two separately
 * loaded records with identical data compare equal and collide as hash keys.
 */
package com.brisaria.qctorg.workbench.model.bean;

import java.util.Objects;

/**
 * 字典相关
 */
public class SysParamdict {

    /**
     * paramdictId is an Integer rather than an int, so it can be null, and both equals and
     * hashCode handle that null.
     */
    private Integer paramdictId;
    private String platId;
    private String paramdictCode;
    private String paramdictName;
    private String paramdictValue;
    private String remark;

    public Integer getParamdictId() {
        return paramdictId;
    }

    public void setParamdictId(Integer paramdictId) {
        this.paramdictId = paramdictId;
    }

    public String getPlatId() {
        return platId;
    }

    public void setPlatId(String platId) {
        this.platId = platId;
    }

    public String getParamdictCode() {
        return paramdictCode;
    }

    public void setParamdictCode(String paramdictCode) {
        this.paramdictCode = paramdictCode;
    }

    public String getParamdictName() {
        return paramdictName;
    }

    public void setParamdictName(String paramdictName) {
        this.paramdictName = paramdictName;
    }

    public String getParamdictValue() {
        return paramdictValue;
    }

    public void setParamdictValue(String paramdictValue) {
        this.paramdictValue = paramdictValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a SysParamdict, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        SysParamdict that = (SysParamdict) o;
        // Equality needs every one of the six fields to match, and Objects.equals treats two nulls
        // as equal; two records with the same code but different remarks are therefore not equal.
        return Objects.equals(paramdictId, that.paramdictId) &&
                Objects.equals(platId, that.platId) &&
                Objects.equals(paramdictCode, that.paramdictCode) &&
                Objects.equals(paramdictName, that.paramdictName) &&
                Objects.equals(paramdictValue, that.paramdictValue) &&
                Objects.equals(remark, that.remark);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes;
        // changing any field after the object is used as a HashMap or HashSet key changes its hash
        // and can make the entry unreachable.
        return Objects.hash(paramdictId, platId, paramdictCode, paramdictName, paramdictValue, remark);
    }
}
