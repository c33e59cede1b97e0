/*
 * Holds one page of consumption records: a page number, an overall total and the list of DataBean
 * entries on that page. Every field is public and also has a getter and setter, so callers may
 * read or write either way with the same effect, and the class itself computes nothing.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class RightConsumeBean {

    public int pageNum;
    /**
     * Kept apart from records, and nothing here ties total to records.size(), so a page can hold
     * fewer entries than total.
     */
    public int total;
    /**
     * Stays null until set, so callers should check it before iterating.
     */
    public List<DataBean> records;

    public int getPageNum() {
        return pageNum;
    }

    public List<DataBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRecords(List<DataBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One consumption record; like the outer class it only stores values and does no checks or
     * conversion.
     */
    public static class DataBean {

        public int consumeType;
        public String desc;
        public String fromDesc;
        public long id;
        public int quantity;
        public int recordtype;
        public int sellgroup;

        /**
         * Returns timeStr as stored; it is not derived from time or timeformat.
         */
        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public String timeStr;
        /**
         * time (a long), timeStr and timeformat are set independently, so they can disagree unless
         * whoever fills them keeps them in step.
         */
        public long time;
        public String timeformat;
        public long userid;

        public int getConsumeType() {
            return consumeType;
        }

        public String getDesc() {
            return desc;
        }

        public String getFromDesc() {
            return fromDesc;
        }

        public long getId() {
            return id;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getRecordtype() {
            return recordtype;
        }

        public int getSellgroup() {
            return sellgroup;
        }

        public long getTime() {
            return time;
        }

        public String getTimeformat() {
            return timeformat;
        }

        public long getUserid() {
            return userid;
        }

        public void setConsumeType(int consumeType) {
            this.consumeType = consumeType;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFromDesc(String fromDesc) {
            this.fromDesc = fromDesc;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRecordtype(int recordtype) {
            this.recordtype = recordtype;
        }

        public void setSellgroup(int sellgroup) {
            this.sellgroup = sellgroup;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeformat(String timeformat) {
            this.timeformat = timeformat;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }
    }
}
