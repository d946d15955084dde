package com.torteren.tymoveliveproject.bean

/**
 * Reply of myYaoQing: nums, golds and list sit at the top level.
 */
class MyYaoQingM : BaseM() {
    /** Number of users I invited. */
    var nums: String = "0"

    /** Coins earned by inviting, decimal text. */
    var golds: String = "0"
    var list: ArrayList<ListBean> = arrayListOf()

    class ListBean {
        var fAvatar: String? = null
        var fName: String? = null
        var type: String? = null
        var nums: String? = null
    }
}
