package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** A page of the old gold coin ledger (APP_jinbilist): leixing 1 = in, 2 = out. */
public class GoldDetailDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String neirong;
        private String time;
        private int leixing;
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
