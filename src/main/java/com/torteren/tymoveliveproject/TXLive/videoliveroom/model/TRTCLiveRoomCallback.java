package com.torteren.tymoveliveproject.TXLive.videoliveroom.model;

/**
 * Results of TRTCLiveRoom calls.
 */
public class TRTCLiveRoomCallback {
    public interface ActionCallback {
        /** code 0 is success. */
        void onCallback(int code, String msg);
    }
}
