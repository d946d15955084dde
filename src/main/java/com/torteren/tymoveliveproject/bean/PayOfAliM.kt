package com.torteren.tymoveliveproject.bean

/**
 * Reply of appPay with any other payType: data is the Alipay order string.
 */
class PayOfAliM : BaseM() {
    var data: String? = null
}
