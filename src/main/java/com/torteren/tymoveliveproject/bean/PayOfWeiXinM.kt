package com.torteren.tymoveliveproject.bean

/**
 * Reply of appPay with payType 1: data is the WeChat pay object. The client only checks it for
 * null and hands the raw JSON of data on.
 */
class PayOfWeiXinM : BaseM() {
    var data: Any? = null
}
