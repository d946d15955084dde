package com.torteren.tymoveliveproject.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

/**
 * One picker option (a height or weight text); the picker reads it back through getValue().
 */
class SelectStringM(private val text: String) : OptionDataSet {
    override fun getValue(): String = text
}
