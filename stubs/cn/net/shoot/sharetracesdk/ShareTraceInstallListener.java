/*
 * Stand-in for the ShareTrace SDK: told the parameters an install was shared with, or why not.
 */
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String message);
}
