/*
 * Wraps the field's text in a sequence whose length follows the source but whose every character
 * reads '*', so the field draws one asterisk per typed character.
 */
package com.torteren.tymoveliveproject.util

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks a password field with '*' instead of the platform's dots; the text itself is unchanged.
 */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence =
        AsteriskCharSequence(source)

    private class AsteriskCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = '*'

        // Wrapping the slice keeps a sub-range's length equal to endIndex minus startIndex.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            AsteriskCharSequence(source.subSequence(startIndex, endIndex))

        override fun toString(): String = "*".repeat(length)
    }
}
