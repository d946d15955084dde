package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** The height options (APP_getHeight); the id is what the profile stores. */
public class EditShenGaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
