/*
 * Deserialization target for a bill history response. It holds a status and descinfo, a DataBean
 * with a count and a list of HistoryBean records, and a separate top-level history list of the
 * same record type. Gson SerializedName annotations let one HistoryBean read records whose keys
 * come in snake_case, camelCase or other spellings. Payloads using any listed spelling therefore
 * map onto the same fields. HistoryBean adds an isExpanded flag that starts false, plus a
 * description getter that falls back to desc.
 */
package com.bl.aisphhcz.network.bean;

import com.bl.aisphhcz.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bills {

    private String status;
    private String descinfo;
    /**
     * Holds the count and a record list. It is null when the response carries no data key.
     */
    private DataBean data;
    /**
     * Top-level record list, filled independently of data.list; either one may be null.
     */
    private List<HistoryBean> history;

    public DataBean getData() {
        return data;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * count is a string, so callers must parse it before using it as a number.
     */
    public static class DataBean {

        private String count;
        /**
         * On reading, Gson accepts the key list or bill; on writing it emits only list. If a
         * payload carries both keys, the value read last is kept.
         */
        @SerializedName(value = "list", alternate = "bill")
        private List<HistoryBean> list;

        public String getCount() {
            return count;
        }

        public List<HistoryBean> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<HistoryBean> list) {
            this.list = list;
        }
    }

    /**
     * One record of the history. Nearly every field is a string, so numbers and times must be
     * parsed by callers.
     */
    public static class HistoryBean {

        /**
         * Each annotated field treats its snake_case key as the primary name and the alternates as
         * extra names accepted on reading. Serialization writes only the primary name, for example
         * bank_account.
         */
        @SerializedName(alternate = "bankAccount", value = "bank_account")
        private String bank_account;
        /**
         * Three spellings map here: bill_id, billId and billid. Gson matches keys
         * case-sensitively, so a key such as BillId would be ignored.
         */
        @SerializedName(alternate = {"billId", "billid"}, value = "bill_id")
        private String bill_id;
        private String email;

        @SerializedName(alternate = "enterpriseAddress", value = "enterprise_address")
        private String enterprise_address;
        @SerializedName(alternate = "enterprisePhone", value = "enterprise_phone")
        private String enterprise_phone;
        @SerializedName(alternate = "headerTitle", value = "header_title")
        private String header_title;
        @SerializedName(alternate = "headerType", value = "header_type")
        private String header_type;
        private String id;
        @SerializedName(alternate = "idCard", value = "id_card")
        private String id_card;
        /**
         * Primitive int with no alternate key, so it reads as 0 when absent and cannot be told
         * apart from a real 0.
         */
        private int invoiceType;
        private String name;
        @SerializedName(alternate = "openBank", value = "open_bank")
        private String open_bank;
        /**
         * Also reads from invoicestatus, so a record may carry this value under either key.
         */
        @SerializedName(alternate = "invoicestatus", value = "state")
        private String state;
        @SerializedName(alternate = "stateMsg", value = "state_msg")
        private String state_msg;
        @SerializedName(alternate = "taxId", value = "tax_id")
        private String tax_id;
        /**
         * Also reads from ordertime and stays an unparsed string.
         */
        @SerializedName(alternate = "ordertime", value = "time")
        private String time;
        /**
         * Accepts tradeno, outTradeNo or outtradeno; only tradeno is written back.
         */
        @SerializedName(alternate = {"outTradeNo", "outtradeno"}, value = "tradeno")
        private String tradeno;
        /**
         * Reads from type or billtype and is kept as a string.
         */
        @SerializedName(alternate = "billtype", value = "type")
        private String type;
        private String userid;
        /**
         * description and desc are separate keys, and getDescription merges them with description
         * taking priority.
         */
        private String description;
        private String desc;
        private String phone;
        /**
         * Starts false on each new record. No alternate key is declared, so only a key spelled
         * isExpanded, or a call to setExpanded, changes it.
         */
        private boolean isExpanded = false;
        private String fee;
        private String video_duration;
        private String aiimg_num;
        private String lvl;

        private String from_desc;

        public String getAiimg_num() {
            return aiimg_num;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBill_id() {
            return bill_id;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Returns description unless StringUtil.isEmpty reports it empty, and returns desc
         * otherwise. Example: description null and desc "Top-up" gives "Top-up". When both are
         * empty, desc is returned as it is, possibly null.
         */
        public String getDescription() {
            if (StringUtil.isEmpty(description)) {
                return desc;
            } else {
                return description;
            }
        }

        public String getEmail() {
            return email;
        }

        public String getEnterprise_address() {
            return enterprise_address;
        }

        public String getEnterprise_phone() {
            return enterprise_phone;
        }

        public String getFee() {
            return fee;
        }

        public String getFrom_desc() {
            return from_desc;
        }

        public String getHeader_title() {
            return header_title;
        }

        public String getHeader_type() {
            return header_type;
        }

        public String getId() {
            return id;
        }

        public String getId_card() {
            return id_card;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getLvl() {
            return lvl;
        }

        public String getName() {
            return name;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getPhone() {
            return phone;
        }

        public String getState() {
            return state;
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getTax_id() {
            return tax_id;
        }

        public String getTime() {
            return time;
        }

        public String getTradeno() {
            return tradeno;
        }

        public String getType() {
            return type;
        }

        public String getUserid() {
            return userid;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setAiimg_num(String aiimg_num) {
            this.aiimg_num = aiimg_num;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnterprise_address(String enterprise_address) {
            this.enterprise_address = enterprise_address;
        }

        public void setEnterprise_phone(String enterprise_phone) {
            this.enterprise_phone = enterprise_phone;
        }

        /**
         * Named setExpanded to pair with the isExpanded getter, following the JavaBean rule for
         * boolean properties.
         */
        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFrom_desc(String from_desc) {
            this.from_desc = from_desc;
        }

        public void setHeader_title(String header_title) {
            this.header_title = header_title;
        }

        public void setHeader_type(String header_type) {
            this.header_type = header_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setLvl(String lvl) {
            this.lvl = lvl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_msg(String state_msg) {
            this.state_msg = state_msg;
        }

        public void setTax_id(String tax_id) {
            this.tax_id = tax_id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }
    }
}
