package com.torteren.tymoveliveproject.util

import android.app.Activity

/**
 * Keeps the activities that are alive, in the order they were opened. BaseActivity adds each
 * activity in onCreate and removes it in onDestroy; the root screens (MainActivity, the login
 * entry, youth mode) call finishAllButNoMeActivity so that only they stay on the back stack.
 */
class ActivityContainer private constructor() {

    private val activityList = ArrayList<Activity>()

    fun haveThisActivity(activity: Activity): Boolean = activityList.contains(activity)

    fun addActivity(activity: Activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * Finishes every kept activity except [me] (all of them when [me] is null); the finished ones
     * leave the list at once.
     */
    fun finishAllButNoMeActivity(me: Activity?) {
        // Work on a copy: finish() leads to onDestroy -> removeActivity later on.
        for (activity in ArrayList(activityList)) {
            if (activity !== me) {
                if (!activity.isFinishing) {
                    activity.finish()
                }
                activityList.remove(activity)
            }
        }
    }

    companion object {
        private val container by lazy { ActivityContainer() }

        @JvmStatic
        fun getInstance(): ActivityContainer = container
    }
}
