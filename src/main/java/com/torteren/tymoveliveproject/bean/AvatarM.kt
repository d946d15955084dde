package com.torteren.tymoveliveproject.bean

/**
 * Reply of jyAvatar: data.avatar is the URL of a suggested avatar.
 */
class AvatarM : BaseM() {
    var data: DataBean? = null

    class DataBean {
        var avatar: String? = null
    }
}
