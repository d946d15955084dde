package com.torteren.tymoveliveproject.bean

/**
 * Reply of jyMembersList: the VIP plans and their perks.
 */
class VipInfoListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean {
        var id: String? = null
        var title: String? = null
        var price: String? = null

        /** Kept by the client only. */
        var isCheck: Boolean = false
        var jyMembersSets: ArrayList<MemBerSet> = arrayListOf()

        class MemBerSet {
            var content: String? = null
            var photo: String? = null
        }
    }
}
