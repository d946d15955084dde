package com.torteren.tymoveliveproject.bean

/**
 * Reply of friendList: my friends grouped by index letter, the groups under data.
 */
class FriendListM : BaseM() {
    var data: ArrayList<DataBean> = arrayListOf()

    class DataBean {
        /** Index letter of the group. */
        var first: String? = null
        var userlist: ArrayList<ListBean> = arrayListOf()

        /** A friend (friendList) or a friend request (friendShenqing). */
        class ListBean {
            /** Relation id (deleteFriend takes it) or request id. */
            var id: String? = null
            var userId: String? = null
            var targetUserId: String? = null
            var avatar: String? = null
            var nickName: String? = null
            var age: String? = null
            var status: String? = null
        }
    }
}
