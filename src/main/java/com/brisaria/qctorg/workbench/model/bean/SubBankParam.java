/*
 * Holds one selectable entry as a code and a display name, marked Serializable, with a toString
 * for logging.
 */
package com.brisaria.qctorg.workbench.model.bean;

import java.io.Serializable;

public class SubBankParam implements Serializable {
    /**
     * mccScreenNo : CASHIER_COMPUTER_HUZHU
     * mccScreenName : 收银电脑带步进（户主已亮牌）
     */

    private String mccScreenNo;
    private String mccScreenName;

    public String getMccScreenNo() {
        return mccScreenNo;
    }

    public void setMccScreenNo(String mccScreenNo) {
        this.mccScreenNo = mccScreenNo;
    }

    public String getMccScreenName() {
        return mccScreenName;
    }

    public void setMccScreenName(String mccScreenName) {
        this.mccScreenName = mccScreenName;
    }

    @Override
    public String toString() {
        // Produces text such as SubBankParam{mccScreenNo='X', mccScreenName='Y'}; a null field
        // prints as the word null inside the quotes.
        return "SubBankParam{" +
                "mccScreenNo='" + mccScreenNo + '\'' +
                ", mccScreenName='" + mccScreenName + '\'' +
                '}';
    }
}
