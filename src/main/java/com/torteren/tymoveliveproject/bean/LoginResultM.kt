package com.torteren.tymoveliveproject.bean

import java.io.Serializable

/**
 * A user as the server describes it (login, userInfo, otherUserInfo, nearby people, match
 * partners, moment authors). DataBean is cached as JSON in Constans.userInfo, so every field is a
 * var with a default.
 */
class LoginResultM : BaseM() {
    var data: DataBean? = null

    class DataBean : Serializable {
        /** The user id, also the IM user id. */
        var id: String? = null
        var avatar: String? = null
        var nickName: String? = null
        var phone: String? = null
        var openId: String? = null
        var zfbName: String? = null

        /** Profile photos, comma-separated URLs. */
        var photots: String? = null
        var signWord: String? = null

        /** For example "170cm". */
        var userHeight: String? = null

        /** For example "60kg". */
        var userWeight: String? = null

        /** "yyyy-MM-dd". */
        var birthday: String? = null

        /** Role ("Tp" or "Btm") followed by ",tag,tag". */
        var userLabel: String? = null

        /** Same layout as userLabel. */
        var likeLabel: String? = null

        /** Decimal text; 10 coins make one yuan. */
        var goldCoins: String = "0"

        /** Decimal text. */
        var diamonds: String = "0"

        /** 1 = VIP. */
        var isMembers: Int = 0
        var membersTime: String? = null

        /** 1 = already my friend (otherUserInfo). */
        var isFriend: Int = 0

        /** 0 = not blocked by me (otherUserInfo). */
        var isLahei: Int = 0
        var age: String? = null

        /** In km, from the asking user. */
        var distance: String? = null

        /** "yyyy-MM-dd HH:mm:ss". */
        var loginTime: String? = null
    }
}
