/*
 * Shows an HTML agreement in a WebView at 80% of the screen width. Either button dismisses the
 * dialog and then reports the choice: tvFuZhi calls unAgree and tvSave calls agree.
 */
package com.torteren.tymoveliveproject.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.flyco.dialog.widget.base.BaseDialog
import com.torteren.tymoveliveproject.R
import com.torteren.tymoveliveproject.view.clickDelay

class AgreementDialog(
    context: Context,
    var url: String,
    var unAgree: () -> Unit,
    var agree: () -> Unit
) : BaseDialog<AgreementDialog>(context) {

    private val customView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null)

    override fun onCreateView(): View {
        widthScale(0.8f)
        return customView
    }

    override fun setUiBeforShow() {
        customView.findViewById<WebView>(R.id.webView).apply {
            clearCache(true)
            // The url string is loaded as the HTML content itself and is not fetched. With a null
            // base URL, relative links inside it have nothing to resolve against.
            loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
        customView.findViewById<View>(R.id.tvFuZhi).clickDelay {
            dismiss()
            unAgree.invoke()
        }
        customView.findViewById<View>(R.id.tvSave).clickDelay {
            dismiss()
            agree.invoke()
        }
    }

}
