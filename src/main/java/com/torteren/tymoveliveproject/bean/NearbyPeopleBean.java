/*
 * Holds one page of nearby users as a list of DataBean rows, each read through getters only.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** One page of nearby people (APP_appfujinren_list). */
public class NearbyPeopleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String usericon;
        private String usernick;
        /** 1 = male, 2 = female. */
        private int usersex;
        private String qianming;
        /**
         * Distance comes as text, so sorting by it needs parsing first; sorting the raw strings
         * puts "10" before "9".
         */
        private String juli;
        /**
         * An int, so an omitted id reads 0.
         */
        private int userid;

        public String getUsericon() {
            return usericon;
        }

        public String getUsernick() {
            return usernick;
        }

        public int getUsersex() {
            return usersex;
        }

        public String getQianming() {
            return qianming;
        }

        public String getJuli() {
            return juli;
        }

        public int getUserid() {
            return userid;
        }
    }
}
