package com.torteren.tymoveliveproject.bean

/**
 * Reply of jyMomentsInfo: one moment.
 */
class DynamicDetailM : BaseM() {
    var data: DynamicListM.RowBean? = null
}
