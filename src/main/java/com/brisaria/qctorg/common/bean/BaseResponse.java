/*
 * Generic wrapper for a server reply. It holds a response code, a description, an optional extra
 * string and a typed data payload, and isSuccess classifies the code into one of three int
 * constants.
 */
package com.brisaria.qctorg.common.bean;

/***
 *   基本返回参数
 */
public class BaseResponse<D> {

   public static final int Success = 1;
   public static final int TimeOut = 2;
   public static final int Error = 3;

   private String respCode;// 返回码
   private String respDesc;// 返回描述
   private D data;//封装实体类
   private String others;

   /******* 判断是否成功 ******/
   public int isSuccess() {
      // Calling equals on the literal means a null respCode falls through to Error. For example,
      // "00" gives 1, "PE15" gives 2 and "01" gives 3.
      if ("00".equals(respCode)) {
         return Success;
      }else if("PE15".equals(respCode)) {
         return TimeOut;
      }else {
         return Error;
      }
   }

   public String getRespCode() {
      return respCode;
   }

   public void setRespCode(String respCode) {
      this.respCode = respCode;
   }

   public String getRespDesc() {
      return respDesc;
   }

   public void setRespDesc(String respDesc) {
      this.respDesc = respDesc;
   }

   public D getData() {
      return data;
   }

   public String getOthers() {
      return others;
   }

   public void setOthers(String others) {
      this.others = others;
   }

   public void setData(D data) {
      this.data = data;
   }
}
