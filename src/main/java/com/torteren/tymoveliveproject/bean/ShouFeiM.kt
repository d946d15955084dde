package com.torteren.tymoveliveproject.bean

/**
 * Reply of shoufei: the prices the client charges against.
 */
class ShouFeiM : BaseM() {
    var data: DataBean? = null

    class DataBean {
        /** Diamonds a friend request costs, decimal text. */
        var diamonds: String = "0"

        /** Diamonds per minute of video call. */
        var mindiamonds: Int = 0
    }
}
