package com.torteren.tymoveliveproject.bean

/**
 * Reply of commentlist: one page of top-level comments, each with its replies.
 */
class CommentListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<RowBean> = arrayListOf()

    class RowBean {
        /** The commenter's user id (the client opens a chat with it). */
        var id: String? = null

        /** The comment's own id. */
        var commentId: String? = null
        var nickName: String? = null
        var avatar: String? = null
        var content: String? = null
        var createTime: String? = null
        var jyMomentsComments: ArrayList<RowBean> = arrayListOf()
    }
}
