/*
 * Plain data holder for a user's profile. Every field is private and has a matching getter and
 * setter that store and return the value unchanged, with no validation or conversion. Most values
 * are kept as strings, including phone numbers, dates, status flags and even the merchant total.
 * The id and two counts are ints, the run-off share is a double and the lock switch is a boolean.
 */
package com.brisaria.qctorg.common.bean;

/**
 * 用户基本信息实体类
 */
public class BaseInfo {

   /**
    * Reads 0 when never set, so an unset id cannot be told apart from an id of 0.
    */
   private int id;// 用户标识
   private String name;// 姓名
   private String headImg;// 头像地址
   private String mobile;// 手机号码
   private String account;// 平台账号
   private String serviceTel;// 客服电话
   /**
    * Status values are free strings; nothing here restricts which codes are stored in this field
    * or the next.
    */
   private String shareDailyStatus;// 分润日结算状态
   private String cashDailyStatus;// 提现日结状态

   private String upMobile;// 上级手机号码
   /**
    * A boolean, so it reads false until set; its getter follows the isX naming rather than getX.
    */
   private boolean openLockFlag;// 锁定开关标识
   private String comSalesTel;// 客户经理电话
   private String legalPerson;// 法人姓名
   private String contractSubject;// 签约主体
   private String userName;// 用户名
   /**
    * Kept as a string, so the class applies no date format or parsing.
    */
   private String agreeSignEndDate;// 签约协议到期日
   private String creditD0FeeAuth;// 信用卡D0费率授权标识
   /**
    * Unlike mchCount below, this count is an int; its default of 0 looks the same as an unset
    * value.
    */
   private int runOffMchCount;// 流失商户数
   /**
    * A String rather than an int, so comparing it with runOffMchCount or computing a ratio needs
    * parsing first, and a null or non-numeric value makes that parse fail.
    */
   private String mchCount;// 商户总数
   /**
    * Stored as given; nothing here derives it from runOffMchCount and mchCount, so it may differ
    * from their quotient.
    */
   private double mchRunOffRate;// 流失商户占比
   /**
    * An int that defaults to 0 like the other counts, with no range check on negative values.
    */
   private int subPolicySettleCount;// 下级直属结算商户数
   private String stage;// 阶段

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getHeadImg() {
      return headImg;
   }

   public void setHeadImg(String headImg) {
      this.headImg = headImg;
   }

   public String getMobile() {
      return mobile;
   }

   public void setMobile(String mobile) {
      this.mobile = mobile;
   }

   public String getAccount() {
      return account;
   }

   public void setAccount(String account) {
      this.account = account;
   }

   public String getServiceTel() {
      return serviceTel;
   }

   public void setServiceTel(String serviceTel) {
      this.serviceTel = serviceTel;
   }

   public String getShareDailyStatus() {
      return shareDailyStatus;
   }

   public void setShareDailyStatus(String shareDailyStatus) {
      this.shareDailyStatus = shareDailyStatus;
   }

   public String getCashDailyStatus() {
      return cashDailyStatus;
   }

   public void setCashDailyStatus(String cashDailyStatus) {
      this.cashDailyStatus = cashDailyStatus;
   }

   public String getUpMobile() {
      return upMobile;
   }

   public void setUpMobile(String upMobile) {
      this.upMobile = upMobile;
   }

   public boolean isOpenLockFlag() {
      return openLockFlag;
   }

   public void setOpenLockFlag(boolean openLockFlag) {
      this.openLockFlag = openLockFlag;
   }

   public String getComSalesTel() {
      return comSalesTel;
   }

   public void setComSalesTel(String comSalesTel) {
      this.comSalesTel = comSalesTel;
   }

   public String getLegalPerson() {
      return legalPerson;
   }

   public void setLegalPerson(String legalPerson) {
      this.legalPerson = legalPerson;
   }

   public String getContractSubject() {
      return contractSubject;
   }

   public void setContractSubject(String contractSubject) {
      this.contractSubject = contractSubject;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getAgreeSignEndDate() {
      return agreeSignEndDate;
   }

   public void setAgreeSignEndDate(String agreeSignEndDate) {
      this.agreeSignEndDate = agreeSignEndDate;
   }

   public String getCreditD0FeeAuth() {
      return creditD0FeeAuth;
   }

   public void setCreditD0FeeAuth(String creditD0FeeAuth) {
      this.creditD0FeeAuth = creditD0FeeAuth;
   }

   public int getRunOffMchCount() {
      return runOffMchCount;
   }

   public void setRunOffMchCount(int runOffMchCount) {
      this.runOffMchCount = runOffMchCount;
   }

   public String getMchCount() {
      return mchCount;
   }

   public void setMchCount(String mchCount) {
      this.mchCount = mchCount;
   }

   public double getMchRunOffRate() {
      return mchRunOffRate;
   }

   public void setMchRunOffRate(double mchRunOffRate) {
      this.mchRunOffRate = mchRunOffRate;
   }

   public int getSubPolicySettleCount() {
      return subPolicySettleCount;
   }

   public void setSubPolicySettleCount(int subPolicySettleCount) {
      this.subPolicySettleCount = subPolicySettleCount;
   }

   public String getStage() {
      return stage;
   }

   public void setStage(String stage) {
      this.stage = stage;
   }
}
