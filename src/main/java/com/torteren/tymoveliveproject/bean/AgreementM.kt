package com.torteren.tymoveliveproject.bean

/**
 * Reply of selectPmProtocolById: data.content is the agreement as HTML.
 */
class AgreementM : BaseM() {
    var data: DataBean? = null

    class DataBean {
        var id: String? = null
        var title: String? = null
        var content: String? = null
    }
}
