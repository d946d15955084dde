package com.torteren.tymoveliveproject.util

/**
 * One day of the weekly sign-in: [reamrk] is the label ("第3天"), [type] is 0 for a past day,
 * 1 for today and 2 for a coming day; [diamonds] is that day's reward, filled from qiandaolist.
 */
class QiaoDaoBean(var reamrk: String, var type: Int) {
    var diamonds: String = "0"
}
