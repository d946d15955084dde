package com.torteren.tymoveliveproject.bean;

/**
 * EventBus event about the floating window of a minimised live room: closeRoomFloat true asks
 * for the window (for the room of roomType 1 voice / 2 video, as anchor or audience, showing
 * roomImageFM), false closes the window and its rooms.
 */
public class RoomMinimalityEvent {
    private boolean closeRoomFloat;
    private int roomType;
    private boolean anchor;
    private String roomImageFM;

    public boolean isCloseRoomFloat() {
        return closeRoomFloat;
    }

    public void setCloseRoomFloat(boolean closeRoomFloat) {
        this.closeRoomFloat = closeRoomFloat;
    }

    public int getRoomType() {
        return roomType;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public String getRoomImageFM() {
        return roomImageFM;
    }
}
