/*
 * Holds the signed-in user's own record from the profile call: the outer class wraps one DataBean
 * under data. DataBean exposes its fields only through getters, so callers read them but never
 * change them. Identifiers, counts and flags such as id, tengxuncode, fansnum, states, status and
 * isguizu are ints, while balances, coordinates, dates and profile text are Strings that a caller
 * parses. Many field names repeat those of LoginUserBean.UserBean, yet this class adds fields such
 * as birthday, address and alipay that the sign-in reply lacks.
 */
package com.torteren.tymoveliveproject.bean;

/**
 * Reply of the old profile call (APP_getMessage): the signed-in user.
 */
public class MinePersonalBean {
    /**
     * Null when the reply carries no data object, so getData() needs a null check before any field
     * is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** id is the user id and tengxuncode the IM id; status 1 means real-name verified. */
    public static class DataBean {
        /**
         * id and tengxuncode are separate ints, so code that looks up a user must pick the one its
         * side expects. An omitted value reads 0.
         */
        private int id;
        private int tengxuncode;
        private int fansnum;
        /**
         * states and status are two distinct flags that differ by one letter; only status carries
         * the verification meaning given above.
         */
        private int states;
        private int status;
        private int roomcollectnum;
        private int isguizu;
        private int nobleid;
        private String charmvalue;
        private String code;
        private String createtime;
        /**
         * Balance as text, while MineWalletBean reports diamonds as the int zuanshi. Reading this
         * one means parsing, e.g. "120" to 120.
         */
        private String diamonds;
        private String dongtai;
        private String dongtaiall;
        private String endonlinetime;
        private String fansnumall;
        private String giftfunction;
        private String guanzhu;
        private String invitationcode;
        /**
         * Also text. A null or blank value fails Integer.parseInt or Double.parseDouble, so
         * callers guard before parsing.
         */
        private String jinbi;
        private String loginname;
        private String messagealert;
        private String mi;
        private String nearfunction;
        private String onlinestatus;
        private String pic;
        private String sex;
        private String shengao;
        private String tizhong;
        private String zhiyename;
        private String nianshouru;
        private String biaoqianname;
        private String shipinstate;
        private String shipinzb;
        /**
         * Kept as text, not boolean, so a caller compares it with the exact string the server
         * sends.
         */
        private String teenagers;
        private String usercode;
        private String yinpinzb;
        private String address;
        private String xingxiang;
        private String birthday;
        private String mysign;
        private String nick;
        /**
         * lat and lon arrive as text. Double.parseDouble turns "31.2" into 31.2 but throws on null
         * or non-numeric text, so both need checking before they are used as a position.
         */
        private String lat;
        private String lon;
        private String headWear;
        private String shoukuanren;
        private String alipay;
        /**
         * Last field; like every String here it reads null when the reply omits it.
         */
        private String yaoqingurl;

        /**
         * Returns 0 rather than null when the reply omits id, so 0 is what a missing user id looks
         * like here.
         */
        public int getId() {
            return id;
        }

        public int getTengxuncode() {
            return tengxuncode;
        }

        public int getFansnum() {
            return fansnum;
        }

        public int getStates() {
            return states;
        }

        public int getStatus() {
            return status;
        }

        public int getRoomcollectnum() {
            return roomcollectnum;
        }

        public int getIsguizu() {
            return isguizu;
        }

        public int getNobleid() {
            return nobleid;
        }

        public String getCharmvalue() {
            return charmvalue;
        }

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public String getDongtai() {
            return dongtai;
        }

        public String getDongtaiall() {
            return dongtaiall;
        }

        public String getEndonlinetime() {
            return endonlinetime;
        }

        public String getFansnumall() {
            return fansnumall;
        }

        public String getGiftfunction() {
            return giftfunction;
        }

        public String getGuanzhu() {
            return guanzhu;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public String getJinbi() {
            return jinbi;
        }

        public String getLoginname() {
            return loginname;
        }

        public String getMessagealert() {
            return messagealert;
        }

        public String getMi() {
            return mi;
        }

        public String getNearfunction() {
            return nearfunction;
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

        public String getShengao() {
            return shengao;
        }

        public String getTizhong() {
            return tizhong;
        }

        public String getZhiyename() {
            return zhiyename;
        }

        public String getNianshouru() {
            return nianshouru;
        }

        public String getBiaoqianname() {
            return biaoqianname;
        }

        public String getShipinstate() {
            return shipinstate;
        }

        public String getShipinzb() {
            return shipinzb;
        }

        public String getTeenagers() {
            return teenagers;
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

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getHeadWear() {
            return headWear;
        }

        public String getShoukuanren() {
            return shoukuanren;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getYaoqingurl() {
            return yaoqingurl;
        }
    }
}
