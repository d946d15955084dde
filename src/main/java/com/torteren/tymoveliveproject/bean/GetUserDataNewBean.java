/*
 * Holds another user's profile as the profile reply delivers it: the outer class wraps a single
 * DataBean under data, and DataBean carries the fields, each readable only through its getter.
 * Nothing here has a setter, so once the private fields are filled from the reply the object is
 * read-only to callers. Most values are text, even counts, so a caller parses them itself. Only
 * states, guanzhuState, tengxuncode and videomoney arrive as int.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** A user's profile as APP_lookTinfo gives it (the profile screen reads it). */
public class GetUserDataNewBean {
    /**
     * Stays null when the reply has no data object, so getData() can return null and callers check
     * it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String createtime;
        private String dongtai;
        private String dongtaiall;
        private String fansnumall;
        private String guanzhu;
        private String onlinestatus;
        private String pic;
        private String sex;
        private String shipinstate;
        private String shipinzb;
        private int states;
        private String usercode;
        private String yinpinzb;
        private String address;
        private String xingxiang;
        private String birthday;
        private String mysign;
        private String nick;
        private String nianling;
        private String shengao;
        private String tizhong;
        private String xingzuo;
        private String zhiyename;
        /** 1 when the viewer follows this user, 2 when not. */
        private int guanzhuState;
        private String fansnum;
        /**
         * Like the other int fields here, this reads 0 when the reply omits it, while an omitted
         * String field reads null. The same holds for guanzhuState, where 0 matches neither 1 nor
         * 2.
         */
        private int tengxuncode;
        /** Diamonds a minute of video call with this user costs. */
        private int videomoney;
        /**
         * May be null when the reply carries no tag list. getBiaoqianList() hands out this same
         * list object, so a caller that changes the list changes the bean.
         */
        private List<String> biaoqianList;

        public String getCreatetime() {
            return createtime;
        }

        public String getDongtai() {
            return dongtai;
        }

        public String getDongtaiall() {
            return dongtaiall;
        }

        public String getFansnumall() {
            return fansnumall;
        }

        public String getGuanzhu() {
            return guanzhu;
        }

        public String getOnlinestatus() {
            return onlinestatus;
        }

        public String getPic() {
            return pic;
        }

        public String getSex() {
            return sex;
        }

        public String getShipinstate() {
            return shipinstate;
        }

        public String getShipinzb() {
            return shipinzb;
        }

        public int getStates() {
            return states;
        }

        public String getUsercode() {
            return usercode;
        }

        public String getYinpinzb() {
            return yinpinzb;
        }

        public String getAddress() {
            return address;
        }

        public String getXingxiang() {
            return xingxiang;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getMysign() {
            return mysign;
        }

        public String getNick() {
            return nick;
        }

        public String getNianling() {
            return nianling;
        }

        public String getShengao() {
            return shengao;
        }

        public String getTizhong() {
            return tizhong;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        public int getGuanzhuState() {
            return guanzhuState;
        }

        public String getFansnum() {
            return fansnum;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public int getVideomoney() {
            return videomoney;
        }

        public List<String> getBiaoqianList() {
            return biaoqianList;
        }
    }
}
