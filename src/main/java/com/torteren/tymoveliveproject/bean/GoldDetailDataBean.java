/*
 * Holds one page of gold ledger entries as a list of DataBean rows, each with text, a time, a type
 * and an amount.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** One page of the gold ledger (APP_jinbilist). */
public class GoldDetailDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String neirong;
        private String time;
        /** 1 = income, 2 = expense. */
        private int leixing;
        /**
         * Amount as text, so a caller parses it before doing arithmetic.
         */
        private String qianshu;

        public String getNeirong() {
            return neirong;
        }

        public String getTime() {
            return time;
        }

        public int getLeixing() {
            return leixing;
        }

        public String getQianshu() {
            return qianshu;
        }
    }
}
