/*
 * Stand-in for yanzhenjie's swipe RecyclerView (served only for the old support library): 
 * hears a click on a menu button.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
