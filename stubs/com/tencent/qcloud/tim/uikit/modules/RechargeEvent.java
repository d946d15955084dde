/*
 * Stand-in for RechargeEvent of the app's old TUIKit fork (not served): an EventBus event whose
 * text says what the receiver should do ("No": not enough diamonds, "停止匹配": stop matching).
 */
package com.tencent.qcloud.tim.uikit.modules;

public class RechargeEvent {
    private final String isShowDialog;

    public RechargeEvent(String isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    public String getIsShowDialog() {
        return isShowDialog;
    }
}
