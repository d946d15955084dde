/*
 * Stand-in for the old TUIKit's PopActionClickListener (not served): a tap on a popup menu entry,
 * with the position and item the menu was opened for.
 */
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
