package com.torteren.tymoveliveproject.bean

/**
 * Reply of jyMomentslist: one page of moments.
 */
class DynamicListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean {
        var id: String? = null
        var content: String? = null

        /** Comma-separated URLs, "" for none. */
        var photos: String = ""

        /** "yyyy-MM-dd HH:mm:ss". */
        var createTime: String = ""
        var likeNums: Int = 0
        var commentsNums: Int = 0

        /**
         * 1 when I liked it. Readable both as the property isLike and as isLike()/setLike(), so
         * the JVM accessors of the property get other names.
         */
        @get:JvmName("getIsLike")
        @set:JvmName("setIsLike")
        var isLike: Int = 0

        fun isLike(): Int = isLike

        fun setLike(like: Int) {
            isLike = like
        }

        /** The author. */
        var jyUser: LoginResultM.DataBean? = null
    }
}
