/*
 * Holds the sign-in reply: code and msg at the top, then DataBean with the session token and a
 * UserBean for the account. A caller reads getCode() and getMsg() first, then goes through
 * getData().getUser() to the account fields. That chain fails with a NullPointerException when
 * data or user is missing. Nothing here has a setter, so the object is read-only once filled.
 */
package com.torteren.tymoveliveproject.bean.login;

/**
 * Reply of the old password sign-in (APP_login): the session token and the signed-in user.
 */
public class LoginUserBean {
    /**
     * code is an int, so a reply without it reads 0; msg reads null in the same case.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * token and user are independent: either may be null when the reply omits it.
     */
    public static class DataBean {
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }
    }

    /** id is the user id and tengxuncode the IM id; iswanshan 2 means the profile is not complete. */
    public static class UserBean {
        /**
         * The field list overlaps MinePersonalBean.DataBean. This one adds iswanshan and
         * friendmessage and lacks profile fields such as birthday, address and alipay.
         */
        private int id;
        private int tengxuncode;
        private int fansnum;
        private int states;
        /**
         * An int, so when it is omitted it reads 0, which is not 2; a check for == 2 then treats
         * the profile as complete.
         */
        private int iswanshan;
        private String charmvalue;
        private String code;
        private String createtime;
        private String diamonds;
        private String dongtai;
        private String dongtaiall;
        private String endonlinetime;
        private String fansnumall;
        private String friendmessage;
        private String giftfunction;
        private String guanzhu;
        private String invitationcode;
        /**
         * Balances are text, e.g. "35" for jinbi, and become numbers only after parsing, which
         * throws on null.
         */
        private String jinbi;
        private String loginname;
        private String messagealert;
        private String mi;
        private String nearfunction;
        private String onlinestatus;
        private String pic;
        private String sex;
        private String shipinstate;
        private String shipinzb;
        private String teenagers;
        private String usercode;
        private String yinpinzb;
        /**
         * Coordinates as text. Double.parseDouble("0") gives 0.0, but a null value throws, so a
         * caller checks before parsing.
         */
        private String lat;
        private String lon;
        private String nick;
        private String yaoqingurl;

        /**
         * Returns 0 when id was absent, so 0 stands for no user id here.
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

        public int getIswanshan() {
            return iswanshan;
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

        public String getFriendmessage() {
            return friendmessage;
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

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getNick() {
            return nick;
        }

        /**
         * Reads null when the reply has no invite URL.
         */
        public String getYaoqingurl() {
            return yaoqingurl;
        }
    }
}
