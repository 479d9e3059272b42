/*
 * Plain holder for login and account data, such as the login type, phone number, SMS code,
 * password and token. Each private field has a getter and setter that store and return it
 * unchanged, with no validation.
 */
package com.brisaria.qctorg.common.bean;

public class User {
   /**
    * Reads 0 until set, so an unset id cannot be told apart from an id of 0.
    */
   private int id;
   //登录类型
   private String loginType;
   private String appType;// 应用分类
   private String mobileSerialNum;// 手机唯一标识
   private String tel;// 手机号码
   private String inputCode;// 短信验证码
   private String account;// 平台账号
   /**
    * Held as given; the class applies no hashing or masking, and getPassword returns the same
    * string that was set.
    */
   private String password;// 登录密码
   private String token;// 登录token
   private String unfinishedId;//未完成的入件ID
   /**
    * A string rather than a boolean, so its meaning depends on the exact text the caller stores;
    * the same holds for isAgree below.
    */
   private String isForget;
   private String ocrKey;//ocr秘钥
   private String isAgree;

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getLoginType() {
      return loginType;
   }

   public void setLoginType(String loginType) {
      this.loginType = loginType;
   }

   public String getAppType() {
      return appType;
   }

   public void setAppType(String appType) {
      this.appType = appType;
   }

   public String getMobileSerialNum() {
      return mobileSerialNum;
   }

   public void setMobileSerialNum(String mobileSerialNum) {
      this.mobileSerialNum = mobileSerialNum;
   }

   public String getTel() {
      return tel;
   }

   public void setTel(String tel) {
      this.tel = tel;
   }

   public String getInputCode() {
      return inputCode;
   }

   public void setInputCode(String inputCode) {
      this.inputCode = inputCode;
   }

   public String getAccount() {
      return account;
   }

   public void setAccount(String account) {
      this.account = account;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getToken() {
      return token;
   }

   public void setToken(String token) {
      this.token = token;
   }

   public String getUnfinishedId() {
      return unfinishedId;
   }

   public void setUnfinishedId(String unfinishedId) {
      this.unfinishedId = unfinishedId;
   }

   public String getIsForget() {
      return isForget;
   }

   public void setIsForget(String isForget) {
      this.isForget = isForget;
   }

   public String getOcrKey() {
      return ocrKey;
   }

   public void setOcrKey(String ocrKey) {
      this.ocrKey = ocrKey;
   }

   public String getIsAgree() {
      return isAgree;
   }

   public void setIsAgree(String isAgree) {
      this.isAgree = isAgree;
   }
}
