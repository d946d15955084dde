package com.torteren.tymoveliveproject.bean

/**
 * Reply of jyGoldsLoglist and jyDiamondsLoglist: one page of a balance ledger.
 */
class LiuShuiListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean {
        var createTime: String? = null
        var type: String? = null

        /** Signed amount text; a debit starts with "-". */
        var nums: String = ""

        /** Balance after the entry. */
        var userAfter: String = "0"
    }
}
