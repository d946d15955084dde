package com.torteren.tymoveliveproject.bean

/**
 * Envelope every server reply shares: code "0" is success, anything else carries a message to
 * show. Gson turns a numeric code into its text, so 0 and "0" read the same.
 */
open class BaseM {
    var code: String? = null
    var msg: String? = null
}
