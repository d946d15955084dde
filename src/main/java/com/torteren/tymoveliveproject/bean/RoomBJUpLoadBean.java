package com.torteren.tymoveliveproject.bean;

/** The reply of a room background upload (APP_uproombj): the id later sent as beijing. */
public class RoomBJUpLoadBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
