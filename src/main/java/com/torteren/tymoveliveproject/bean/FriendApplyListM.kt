package com.torteren.tymoveliveproject.bean

/**
 * Reply of friendShenqing: one page of the friend requests sent to me.
 */
class FriendApplyListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<FriendListM.DataBean.ListBean> = arrayListOf()
}
