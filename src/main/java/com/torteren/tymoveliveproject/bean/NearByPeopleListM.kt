package com.torteren.tymoveliveproject.bean

/**
 * Reply of fujinUser: one page of nearby users.
 */
class NearByPeopleListM : BaseM() {
    var total: Int = 0
    var rows: ArrayList<LoginResultM.DataBean> = arrayListOf()
}
