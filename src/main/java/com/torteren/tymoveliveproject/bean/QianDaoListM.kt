package com.torteren.tymoveliveproject.bean

/**
 * Reply of qiandaolist: the diamonds each day of the week's sign-in gives, Monday first.
 */
class QianDaoListM : BaseM() {
    var data: DataBean? = null

    class DataBean {
        var oneday: String = "0"

        /** Spelled as the server sends it. */
        var tuoday: String = "0"
        var threeday: String = "0"
        var fourday: String = "0"
        var fiveday: String = "0"
        var sixday: String = "0"
        var sevenday: String = "0"
    }
}
