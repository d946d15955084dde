package com.torteren.tymoveliveproject.bean;

/** A voice room background; OpenLiveActivity only makes an empty one. */
public class RoomBJDataBean {

    public static class DataBean {
    }
}
