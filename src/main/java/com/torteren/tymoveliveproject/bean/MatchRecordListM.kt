package com.torteren.tymoveliveproject.bean

/**
 * Reply of pipeilist: one page of my past matches.
 */
class MatchRecordListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean {
        var id: String? = null
        var createTime: String? = null
        var targetUser: LoginResultM.DataBean? = null
    }
}
