/*
 * Holds a flat list of weight strings under data. Unlike the height options, an entry has no id.
 */
package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** The weight options (APP_getTizhong). */
public class EditTizhongBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
