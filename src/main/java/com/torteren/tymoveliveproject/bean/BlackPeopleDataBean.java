/*
 * Holds one parsed page of blocked users, read only through getters. There are no setters, so
 * values arrive only through reflective JSON parsing such as Gson.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** A page of APP_applaheit_userlist: the users I blocked; sex 1 = man, 2 = woman. */
public class BlackPeopleDataBean {
    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pic;
        private String nick;
        private String qianming;
        /**
         * An int, so a missing key reads as 0, which is neither 1 nor 2.
         */
        private int sex;

        public String getPic() {
            return pic;
        }

        public String getNick() {
            return nick;
        }

        public String getQianming() {
            return qianming;
        }

        public int getSex() {
            return sex;
        }
    }
}
