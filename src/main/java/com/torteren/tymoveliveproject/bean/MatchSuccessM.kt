package com.torteren.tymoveliveproject.bean

/**
 * Reply of pipei with code 3 or 4: the pair and the partner's profile.
 */
class MatchSuccessM : BaseM() {
    var data: DataBean? = null

    class DataBean {
        var userId: String = ""
        var targetUserId: String = ""
        var targetUser: LoginResultM.DataBean? = null
    }
}
