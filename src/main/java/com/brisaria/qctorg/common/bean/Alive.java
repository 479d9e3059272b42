/*
 * Holds the two string results of a liveness check, a session value and a check flag, with plain
 * getters and setters and no validation.
 */
package com.brisaria.qctorg.common.bean;

/***
 *      function: 活体验证
 */
public class Alive {

   private String liveSsn;

   private String liveCheckFlag;

   public String getLiveSsn() {
      return liveSsn;
   }

   public void setLiveSsn(String liveSsn) {
      this.liveSsn = liveSsn;
   }

   public String getLiveCheckFlag() {
      return liveCheckFlag;
   }

   public void setLiveCheckFlag(String liveCheckFlag) {
      this.liveCheckFlag = liveCheckFlag;
   }
}
