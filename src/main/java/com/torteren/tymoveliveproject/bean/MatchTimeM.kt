package com.torteren.tymoveliveproject.bean

/**
 * Reply of pipeiParam: the match timings in seconds.
 */
class MatchTimeM : BaseM() {
    var data: DataBean? = null

    class DataBean {
        /** Free seconds of a matched call. */
        var freetime: Int = 0

        /** Seconds before the free time ends from which the add-friend prompt shows. */
        var friendtime: Int = 0
    }
}
