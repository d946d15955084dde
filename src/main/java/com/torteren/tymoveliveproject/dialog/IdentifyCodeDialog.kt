/*
 * Asks the user to retype a picture code drawn by the IdentifyingCode singleton, and calls
 * sendMessage only when the typed text matches. Tapping the image draws a new bitmap. The check
 * reads the singleton's code when the fourth character arrives, not a value saved when the image
 * was drawn. A wrong four-character entry shows a toast and clears the field, and ivClose
 * dismisses the dialog without calling sendMessage.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.util.IdentifyingCode
import com.torteren.tymoveliveproject.util.toastShort
import com.torteren.tymoveliveproject.view.clickDelay

class IdentifyCodeDialog(
    context: Context,
    var sendMessage: () -> Unit
) : BaseDialog<IdentifyCodeDialog>(context) {

    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_identify_code, null)

    override fun onCreateView(): View {
        widthScale(0.85f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<ImageView>(R.id.image).apply {
            setImageBitmap(IdentifyingCode.getInstance().createBitmap())
            clickDelay {
                setImageBitmap(IdentifyingCode.getInstance().createBitmap())
            }
        }

        customView.findViewById<ImageView>(R.id.ivClose).clickDelay {
            dismiss()
        }
        customView.findViewById<EditText>(R.id.etCode).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The check runs only at exactly four characters and ignores shorter input.
                    // The comparison is case-sensitive, so "ab12" would not match "AB12".
                    if (s.toString().length == 4) {
                        if (s.toString() != IdentifyingCode.getInstance().code) {
                            toastShort("请输入正确的图形码！")
                            // Clearing the text fires afterTextChanged again with an empty string.
                            // Its length is 0, so the check is skipped.
                            this@apply.setText("")
                        } else {
                            // sendMessage is invoked before dismiss(), so it runs while the dialog
                            // is still showing.
                            sendMessage.invoke()
                            dismiss()
                        }
                    }
                }

            })
        }
    }

}
