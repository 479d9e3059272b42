/*
 * Carries a policy response in two parts: a ConfigBean of numeric rate and scale settings, and a
 * list of ListBean entries that each pair a title with a reward amount. Both levels are plain
 * get/set holders with no checks and no computed values, so any calculation from these numbers
 * happens outside this class.
 */
package com.brisaria.qctorg.mine.model.bean;

import java.util.List;

public class Policy {

    private ConfigBean config;
    /**
     * list is null until setList is called, so code that iterates it must handle null as well as
     * an empty list.
     */
    private List<ListBean> list;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every setting is a double that is 0.0 when never set, so a missing value cannot be told
     * apart from an explicit zero; being double, rate values also carry binary floating-point
     * rounding.
     */
    public static class ConfigBean {

        private double debitT1Rate;
        private double debitD0Rate;
        private double debitT1Cap;
        private double olpayT1Rate;
        private double olpayD0Rate;
        private double creditT1Rate;
        private double creditD0Rate;
        private double shareScale;
        private double feeScale;

        public double getDebitT1Rate() {
            return debitT1Rate;
        }

        public void setDebitT1Rate(double debitT1Rate) {
            this.debitT1Rate = debitT1Rate;
        }

        public double getDebitD0Rate() {
            return debitD0Rate;
        }

        public void setDebitD0Rate(double debitD0Rate) {
            this.debitD0Rate = debitD0Rate;
        }

        public double getDebitT1Cap() {
            return debitT1Cap;
        }

        public void setDebitT1Cap(double debitT1Cap) {
            this.debitT1Cap = debitT1Cap;
        }

        public double getOlpayT1Rate() {
            return olpayT1Rate;
        }

        public void setOlpayT1Rate(double olpayT1Rate) {
            this.olpayT1Rate = olpayT1Rate;
        }

        public double getOlpayD0Rate() {
            return olpayD0Rate;
        }

        public void setOlpayD0Rate(double olpayD0Rate) {
            this.olpayD0Rate = olpayD0Rate;
        }

        public double getCreditT1Rate() {
            return creditT1Rate;
        }

        public void setCreditT1Rate(double creditT1Rate) {
            this.creditT1Rate = creditT1Rate;
        }

        public double getCreditD0Rate() {
            return creditD0Rate;
        }

        public void setCreditD0Rate(double creditD0Rate) {
            this.creditD0Rate = creditD0Rate;
        }

        public double getShareScale() {
            return shareScale;
        }

        public void setShareScale(double shareScale) {
            this.shareScale = shareScale;
        }

        public double getFeeScale() {
            return feeScale;
        }

        public void setFeeScale(double feeScale) {
            this.feeScale = feeScale;
        }
    }

    public static class ListBean {

        private String policyTitle;
        /**
         * rewardMoney is a String, not a number, so it is stored and returned as text and any
         * arithmetic on it needs parsing first.
         */
        private String rewardMoney;

        public String getPolicyTitle() {
            return policyTitle;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }
    }
}
