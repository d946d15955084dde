package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** Reply of APP_cashMoney: the preset withdrawal amounts and the amount that can be withdrawn. */
public class WithDrawMoneyListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private String ktxmoney;

        public List<ListBean> getList() {
            return list;
        }

        public String getKtxmoney() {
            return ktxmoney;
        }

        public static class ListBean {
            private String money;

            public String getMoney() {
                return money;
            }
        }
    }
}
