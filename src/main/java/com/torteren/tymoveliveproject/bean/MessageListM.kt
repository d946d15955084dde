package com.torteren.tymoveliveproject.bean

import java.io.Serializable

/**
 * Reply of jyXitonglist: one page of system notices or help articles. A row travels to
 * MessageDetailActivity as a Serializable extra.
 */
class MessageListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean : Serializable {
        var id: String? = null
        var title: String? = null
        var createTime: String? = null
        var jianjie: String = ""
        var cover: String = ""

        /** HTML. */
        var content: String = ""
    }
}
