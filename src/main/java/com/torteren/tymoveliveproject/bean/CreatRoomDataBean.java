package com.torteren.tymoveliveproject.bean;

import java.util.List;

/** The room tags of a voice (getYuYinFangJianType) or video (getVideoType) room; the id is sent as roomtype. */
public class CreatRoomDataBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
