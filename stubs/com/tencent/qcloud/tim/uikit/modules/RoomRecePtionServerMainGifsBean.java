/*
 * Stand-in for RoomRecePtionServerMainGifsBean of the app's old TUIKit fork (not served): a gift
 * sent in a live room, as the room's gift banner shows it (read from JSON with Gson).
 */
package com.tencent.qcloud.tim.uikit.modules;

public class RoomRecePtionServerMainGifsBean {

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
