/*
 * Stand-in for the ShareTrace install-attribution SDK (a service that is not rebuilt here). It keeps
 * whether init ran; with no attribution service behind it, an install trace is never found and the
 * listener is told so.
 */
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public final class ShareTrace {
    public static final int ERROR_NOT_INITIALISED = -1;
    public static final int ERROR_NO_TRACE = 404;
    private static Application application;

    private ShareTrace() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (application == null) {
            listener.onError(ERROR_NOT_INITIALISED, "ShareTrace.init was not called");
        } else {
            listener.onError(ERROR_NO_TRACE, "no install trace");
        }
    }
}
