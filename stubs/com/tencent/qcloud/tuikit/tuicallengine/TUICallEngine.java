/*
 * Stand-in for TUICallEngine (not served; the TRTC video engine is not rebuilt): a call engine
 * that keeps the call's state and tells its observers, with no media and no signalling service.
 * A call placed by the logged-in user goes Waiting, then, on the next turn of the main thread,
 * begins (there is no remote device to ring, so no answer is awaited); hangup ends it. A call from
 * another device comes in through receiveCall, the part a signalling service plays (with none here,
 * whoever plays the other device calls it); it waits, Called, until accept. No remote user leaves.
 * Cameras and views are only recorded.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.TUIVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallEngine {
    public static final int ERROR_NOT_LOGGED_IN = -1001;
    public static final int ERROR_PARAM_INVALID = -1002;
    public static final int ERROR_IN_CALL = -1003;

    private static TUICallEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();
    private final Map<String, TUIVideoView> remoteViews = new HashMap<>();
    private TUICallDefine.Status status = TUICallDefine.Status.None;
    private TUICallDefine.Role role = TUICallDefine.Role.None;
    private TUICallDefine.MediaType mediaType = TUICallDefine.MediaType.Unknown;
    private String remoteUserId;
    private long beginAt;
    private TUICommonDefine.Camera camera;
    private TUIVideoView localView;

    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) instance = new TUICallEngine();
        return instance;
    }

    public void addObserver(TUICallObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(TUICallObserver observer) {
        observers.remove(observer);
    }

    public void call(String userId, TUICallDefine.MediaType type, TUICommonDefine.Callback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            fail(callback, ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userId == null || userId.isEmpty() || userId.equals(self)) {
            fail(callback, ERROR_PARAM_INVALID, "invalid callee " + userId);
            return;
        }
        if (status != TUICallDefine.Status.None) {
            fail(callback, ERROR_IN_CALL, "already in a call");
            return;
        }
        remoteUserId = userId;
        mediaType = type;
        role = TUICallDefine.Role.Caller;
        status = TUICallDefine.Status.Waiting;
        if (callback != null) callback.onSuccess();
        main.post(() -> {
            if (status == TUICallDefine.Status.Waiting && userId.equals(remoteUserId)) begin();
        });
    }

    /** A call from callerId reaches the logged-in user; ignored while another call is on. */
    public void receiveCall(String callerId, TUICallDefine.MediaType type) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || callerId == null || callerId.isEmpty() || callerId.equals(self)
                || status != TUICallDefine.Status.None) {
            return;
        }
        remoteUserId = callerId;
        mediaType = type;
        role = TUICallDefine.Role.Called;
        status = TUICallDefine.Status.Waiting;
        for (TUICallObserver o : observers) o.onCallReceived(callerId, type);
    }

    /** Answers a call that came in. */
    public void accept(TUICommonDefine.Callback callback) {
        if (status != TUICallDefine.Status.Waiting || role != TUICallDefine.Role.Called) {
            fail(callback, ERROR_PARAM_INVALID, "no call to accept");
            return;
        }
        begin();
        if (callback != null) callback.onSuccess();
    }

    public void hangup(TUICommonDefine.Callback callback) {
        if (status == TUICallDefine.Status.None) {
            fail(callback, ERROR_PARAM_INVALID, "no call");
            return;
        }
        String user = remoteUserId;
        TUICallDefine.MediaType type = mediaType;
        TUICallDefine.Role r = role;
        long total = status == TUICallDefine.Status.Accept ? (SystemClock.elapsedRealtime() - beginAt) / 1000 : 0;
        status = TUICallDefine.Status.None;
        role = TUICallDefine.Role.None;
        remoteUserId = null;
        remoteViews.clear();
        if (callback != null) callback.onSuccess();
        for (TUICallObserver o : observers) o.onCallEnd(user, type, r, total);
    }

    public void openCamera(TUICommonDefine.Camera camera, TUIVideoView videoView, TUICommonDefine.Callback callback) {
        this.camera = camera;
        this.localView = videoView;
        if (callback != null) callback.onSuccess();
    }

    public void closeCamera() {
        camera = null;
        localView = null;
    }

    public void startRemoteView(String userId, TUIVideoView videoView, TUICommonDefine.PlayCallback callback) {
        if (userId == null || !userId.equals(remoteUserId) || status != TUICallDefine.Status.Accept) {
            if (callback != null) callback.onError(userId, ERROR_PARAM_INVALID, "user is not in the call");
            return;
        }
        remoteViews.put(userId, videoView);
        if (callback != null) callback.onPlaying(userId);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public TUICallDefine.Status getStatus() {
        return status;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public TUICallDefine.Role getRole() {
        return role;
    }

    private void begin() {
        status = TUICallDefine.Status.Accept;
        beginAt = SystemClock.elapsedRealtime();
        for (TUICallObserver o : observers) o.onCallBegin(remoteUserId, mediaType, role);
    }

    private static void fail(TUICommonDefine.Callback callback, int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }
}
