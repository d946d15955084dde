package com.torteren.tymoveliveproject.bean;

import java.util.List;

/**
 * Reply of the old team list (APP_tuandui): one page of the users I invited.
 */
public class MyTeamDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** sex 1 man, 2 woman; createtime: when they joined; supermoney: coins their invite earned me. */
    public static class DataBean {
        private int userid;
        private String pic;
        private int sex;
        private String isvip;
        private String nick;
        private String createtime;
        private String supermoney;

        public int getUserid() {
            return userid;
        }

        public String getPic() {
            return pic;
        }

        public int getSex() {
            return sex;
        }

        public String getIsvip() {
            return isvip;
        }

        public String getNick() {
            return nick;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getSupermoney() {
            return supermoney;
        }
    }
}
