package com.torteren.tymoveliveproject.bean;

/**
 * Reply of the old invite page (APP_yaoqing): my invite stats, my code and the rules.
 */
public class InviteFriendDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** count: friends invited; jiangjin: coins earned by them; huodongguize: the rules as HTML. */
    public static class DataBean {
        private String count;
        private String jiangjin;
        private String yaoqingma;
        private String huodongguize;

        public String getCount() {
            return count;
        }

        public String getJiangjin() {
            return jiangjin;
        }

        public String getYaoqingma() {
            return yaoqingma;
        }

        public String getHuodongguize() {
            return huodongguize;
        }
    }
}
