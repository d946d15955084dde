package com.torteren.tymoveliveproject.util

/**
 * Request codes must fit in 16 bits; 0x3C5 is 965.
 */
object ContextConstant {

    /**
     * The log tag used for logging messages to logcat.
     */
    const val TAG = "ResultCallbackFragment"

    /**
     * The request code is an arbitrary value used to identify [ Fragment.startActivityForResult] requests.
     */
    const val START_ACTIVITY_FOR_RESULT_REQUEST_CODE = 0x3C5
}
