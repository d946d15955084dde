/*
 * Stand-in for the EventBusForString event of the app's modified TUICore (not served): a named
 * call event on EventBus. The TUIChat stand-in posts CALLING_CALL from the chat page's video-call
 * button; the TUICallKit stand-in posts CALLING_TIMER when a call it placed connects and once a
 * minute after.
 */
package com.tencent.qcloud.tuicore;

public class EventBusForString {
    public static final String CALLING_CALL = "CALLING_CALL";
    public static final String CALLING_TIMER = "CALLING_TIMER";

    public String event;

    public EventBusForString(String event) {
        this.event = event;
    }
}
