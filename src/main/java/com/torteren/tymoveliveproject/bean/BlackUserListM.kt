package com.torteren.tymoveliveproject.bean

/**
 * Reply of laheiUserList: one page of the users I blocked. It is returned by a suspend call and
 * judged as a BaseM.
 */
class BlackUserListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean {
        /** Blacklist row id (laheiUserDelete takes it). */
        var id: String? = null
        var targetUserId: String? = null
        var avatar: String? = null
        var nickName: String? = null
        var age: String? = null
        var city: String? = null
    }
}
