/*
 * Holds the signed-in user's balances from the wallet call in one DataBean under data.
 */
package com.torteren.tymoveliveproject.bean;

/** Reply of the old wallet call (APP_wallet_list): the balances of the signed-in user. */
public class MineWalletBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String duihuan;
        /**
         * The only int in DataBean: an omitted value reads 0, while every other balance reads null
         * when omitted and must be parsed from text.
         */
        private int zuanshi;
        private String jinbi;
        private String meili;
        private String xianjin;
        private String money;
        /**
         * freetime is text too, so any arithmetic on it starts with parsing.
         */
        private String freetime;

        public String getDuihuan() {
            return duihuan;
        }

        public int getZuanshi() {
            return zuanshi;
        }

        public String getJinbi() {
            return jinbi;
        }

        public String getMeili() {
            return meili;
        }

        public String getXianjin() {
            return xianjin;
        }

        public String getMoney() {
            return money;
        }

        public String getFreetime() {
            return freetime;
        }
    }
}
