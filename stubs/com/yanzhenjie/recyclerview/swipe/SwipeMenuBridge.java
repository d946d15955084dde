/*
 * Stand-in for yanzhenjie's swipe RecyclerView (served only for the old support library): 
 * tells a menu click's listener which row and which button, and closes the row's menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuLayout row;
    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(SwipeMenuLayout row, int adapterPosition, int position) {
        this.row = row;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    /** The row's position in the adapter. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The button's position in its menu. */
    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        row.closeMenu();
    }
}
