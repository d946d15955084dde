/*
 * Stand-in for yanzhenjie's swipe RecyclerView (served only for the old support library): 
 * fills the menus of the rows of one view type.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
