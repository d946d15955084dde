/*
 * Stand-in for TUICallEngine's TUICallDefine (not served): call states, media types and roles.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum Status {
        None,
        Waiting,
        Accept
    }

    public enum MediaType {
        Unknown,
        Audio,
        Video
    }

    public enum Role {
        None,
        Caller,
        Called
    }
}
