package com.torteren.tymoveliveproject.bean;

/** A gift sent in a room, as the room's gift banner shows it (read from JSON with Gson). */
public class RoomRecePtionServerGifsBean {

    public static class DataBean {
        private String songliUserPic;
        private String songliUserNiCheng;
        private String shouliUserNiCheng;
        private String giftName;
        private String giftNum;

        /** The sender's avatar URL. */
        public String getSongliUserPic() {
            return songliUserPic;
        }

        /** The sender's nickname. */
        public String getSongliUserNiCheng() {
            return songliUserNiCheng;
        }

        /** The receiver's nickname. */
        public String getShouliUserNiCheng() {
            return shouliUserNiCheng;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftNum() {
            return giftNum;
        }
    }
}
