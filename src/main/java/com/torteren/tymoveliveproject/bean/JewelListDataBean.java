/*
 * Holds the recharge choices: DataBean pairs a list of preset amounts with one ratio used for all
 * of them.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** Reply of APP_getRechargeAmountList: the preset recharge amounts and diamonds per yuan. */
public class JewelListDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Per the class comment, the diamonds for an amount follow as money × rechargeRatio, e.g.
         * 6.0 × 10.0 = 60.0.
         */
        private double rechargeRatio;

        public List<ListBean> getList() {
            return list;
        }

        public double getRechargeRatio() {
            return rechargeRatio;
        }

        public static class ListBean {
            private double money;
            private String name;

            public double getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }
        }
    }
}
