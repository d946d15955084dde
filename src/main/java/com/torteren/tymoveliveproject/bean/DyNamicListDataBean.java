/*
 * Holds one parsed page of posts, with rows under data taken from JSON keys of the same names.
 * Only dzstate and givenum have setters. A row's like state and count can therefore be changed in
 * place without reloading the page, while every other field stays as parsed.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** One page of one user's posts (APP_getTdongtai). */
public class DyNamicListDataBean {
    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nick;
        private String pic;
        /** 1 = male, 2 = female. */
        private int sex;
        private String message;
        /**
         * Null when the key is missing, so check it before using the list.
         */
        private List<String> imageList;
        /** 1 = liked by the viewer, 2 = not. */
        private int dzstate;
        /** Likes. */
        private int givenum;
        /**
         * commentnum and zhuanfa are strings while givenum is an int, so these two must be parsed
         * before any arithmetic.
         */
        private String commentnum;
        private String zhuanfa;
        private String fabuTime;
        /** "yyyy-MM-dd HH:mm:ss". */
        private String createtime;

        public String getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }

        public int getSex() {
            return sex;
        }

        public String getMessage() {
            return message;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public int getDzstate() {
            return dzstate;
        }

        /**
         * Changes only this local row; nothing is sent to the server.
         */
        public void setDzstate(int dzstate) {
            this.dzstate = dzstate;
        }

        public int getGivenum() {
            return givenum;
        }

        /**
         * Also local only. A consistent change to a row moves both fields together, e.g. a like
         * takes dzstate from 2 to 1 and givenum from 5 to 6.
         */
        public void setGivenum(int givenum) {
            this.givenum = givenum;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public String getZhuanfa() {
            return zhuanfa;
        }

        public String getFabuTime() {
            return fabuTime;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
