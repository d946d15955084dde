package com.torteren.tymoveliveproject.bean

/**
 * Reply of labelList: the tags of one category.
 */
class LabelListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<DataBean> = arrayListOf()

    class DataBean {
        /** An empty label is the client's "add" chip. */
        var label: String = ""

        /** Kept by the client only. */
        var isCheck: Boolean = false
    }
}
