package com.torteren.tymoveliveproject.base;

import com.torteren.tymoveliveproject.util.ActivityContainer;

/**
 * The old screens' activity collector, joined to the program's ActivityContainer, where
 * BaseActivity keeps every open screen.
 */
public class ActivityCollor {
    /** Finishes every open screen (before the caller opens the login screen). */
    public static void finshAll() {
        ActivityContainer.getInstance().finishAllButNoMeActivity(null);
    }
}
