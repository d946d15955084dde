/*
 * Holds one page of feed posts: data lists DataBean rows, each carrying the author, the post text
 * and images, and counters. Three fields, dzstate, givenum and guanzhuState, also have setters, so
 * a row can be changed in place after it is read. The rest are read-only.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** One page of the posts feed (APP_dynamic_list). */
public class HotDynamicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The post id is text while the author's userid is an int, so the two are compared or
         * passed in different forms.
         */
        private String id;
        /** The author's id. */
        private int userid;
        private String nick;
        private String pic;
        /** 1 = male, 2 = female. */
        private int sex;
        /** The author's avatar frame. */
        private String toushi;
        private String juli;
        private String city;
        private String message;
        /**
         * Null when the reply has no image list for the post, so a caller checks before iterating.
         */
        private List<String> imageList;
        /** 1 = liked by the viewer, 2 = not. */
        private int dzstate;
        /** Likes. */
        private int givenum;
        private String commentnum;
        private String zhuanfa;
        private String fabuTime;
        /** 1 = the viewer follows the author, 2 = not. */
        private int guanzhuState;

        public String getId() {
            return id;
        }

        public int getUserid() {
            return userid;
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

        public String getToushi() {
            return toushi;
        }

        public String getJuli() {
            return juli;
        }

        public String getCity() {
            return city;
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
         * Nothing ties dzstate to givenum: switching dzstate from 2 to 1 leaves givenum at, say, 5
         * until setGivenum(6) is also called.
         */
        public void setDzstate(int dzstate) {
            this.dzstate = dzstate;
        }

        public int getGivenum() {
            return givenum;
        }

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

        public int getGuanzhuState() {
            return guanzhuState;
        }

        /**
         * Only this row changes; other rows by the same author keep their own guanzhuState.
         */
        public void setGuanzhuState(int guanzhuState) {
            this.guanzhuState = guanzhuState;
        }
    }
}
