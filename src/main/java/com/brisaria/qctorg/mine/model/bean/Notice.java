/*
 * Holds one notice record as plain get/set properties and lets it be shown in a scrolling marquee
 * view. The marquee library reads its text through marqueeMessage, which returns content, so
 * title, tips and detail are not part of that text. Implementing Serializable lets an instance be
 * written out and read back with Java object serialization.
 */
package com.brisaria.qctorg.mine.model.bean;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.io.Serializable;

public class Notice implements IMarqueeItem, Serializable {

        /**
         * 公告标签
         */
        private String noticeLabel;

        /**
         * 提示
         */
        private String tips;

        /**
         * 公告id
         */
        private int noticeId;

        /**
         * 标题
         */
        private String title;

        /**
         * 内容
         */
        private String content;

        /**
         * 创建时间
         */
        private long creTime;

        /**
         * 详情
         */
        private String detail;

        /**
         * 是否点击查看
         */
        private String isSee;

        public String getNoticeLabel() {
                return noticeLabel;
        }

        public void setNoticeLabel(String noticeLabel) {
                this.noticeLabel = noticeLabel;
        }

        public String getTips() {
                return tips;
        }

        public void setTips(String tips) {
                this.tips = tips;
        }

        public int getNoticeId() {
                return noticeId;
        }

        public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getContent() {
                return content;
        }

        public void setContent(String content) {
                this.content = content;
        }

        /**
         * creTime is a long with no unit conversion here; it is returned exactly as set, and is 0
         * if never set.
         */
        public long getCreTime() {
                return creTime;
        }

        public void setCreTime(long creTime) {
                this.creTime = creTime;
        }

        public String getDetail() {
                return detail;
        }

        public void setDetail(String detail) {
                this.detail = detail;
        }

        /**
         * isSee is kept as a String rather than a boolean, so callers compare its text value; no
         * default is set, so it is null until setIsSee is called.
         */
        public String getIsSee() {
                return isSee;
        }

        public void setIsSee(String isSee) {
                this.isSee = isSee;
        }

        /**
         * The marquee shows content only, with no fallback to title; if content was never set this
         * returns null.
         */
        @Override
        public CharSequence marqueeMessage() {
                return content;
        }
}
