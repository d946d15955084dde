/*
 * Holds the parsed jobs two levels deep: data lists categories, and each category has a name and a
 * zhiyeList of jobs. Each job is a display name plus its code.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** The jobs by category (APP_getZhiYe); a job's code is what the profile stores. */
public class EditDataWorkBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Null when a category has no zhiyeList key.
         */
        private List<ZhiyeListBean> zhiyeList;

        public String getName() {
            return name;
        }

        public List<ZhiyeListBean> getZhiyeList() {
            return zhiyeList;
        }

        public static class ZhiyeListBean {
            private String name;
            /**
             * A string, so matching a stored code needs equals(), not ==.
             */
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
