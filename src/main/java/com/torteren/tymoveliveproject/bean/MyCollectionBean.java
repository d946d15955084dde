package com.torteren.tymoveliveproject.bean;

import java.util.List;

/**
 * Reply of the old room collection (APP_CollectionRoom): one page of the rooms I collected.
 */
public class MyCollectionBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /** xingzhi 1 voice room, 2 video live room; tengxuncode: the owner's IM id. */
    public static class DataEntity {
        private String roomid;
        private String roomname;
        private String roomimg;
        private String tengxuncode;
        private String xingzhi;

        public String getRoomid() {
            return roomid;
        }

        public String getRoomname() {
            return roomname;
        }

        public String getRoomimg() {
            return roomimg;
        }

        public String getTengxuncode() {
            return tengxuncode;
        }

        public String getXingzhi() {
            return xingzhi;
        }
    }
}
