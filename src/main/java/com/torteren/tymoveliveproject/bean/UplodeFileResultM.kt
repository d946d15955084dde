package com.torteren.tymoveliveproject.bean

/**
 * Reply of uploadFile: url sits at the top level, next to code and msg.
 */
class UplodeFileResultM : BaseM() {
    var url: String? = null
}
