/*
 * newInstance puts the prompt into the arguments, onCreateView builds the views and wires the text
 * watcher and the send button, onStart places the window at the bottom and raises the keyboard,
 * and onDestroyView drops the binding. The host must call setOnDisMissCallBack before the events
 * it wants to hear. Until then, and in a fragment rebuilt from saved state, callBack is null and
 * every report is skipped.
 */
package com.torteren.tymoveliveproject.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.torteren.tymoveliveproject.databinding.FragmentCommendInputDialogBinding
import com.torteren.tymoveliveproject.util.toastShort

/**
 * The comment input at the bottom of the screen, over the keyboard. Every edit is reported
 * through [OnDisMissCallBack.onCommendTextChanged]; the send button reports
 * [OnDisMissCallBack.saveCommend] once some text was typed (the host then sends and dismisses);
 * closing the dialog in any way reports [OnDisMissCallBack.onDismiss].
 */
class CommendInputDialogFragment : DialogFragment() {

    interface OnDisMissCallBack {
        fun onDismiss()
        fun onCommendTextChanged(contend: String)
        fun saveCommend()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; onStart reads it through ?. so it does
     * nothing once the view is gone.
     */
    private var _binding: FragmentCommendInputDialogBinding? = null
    /**
     * Not stored in the arguments: the system rebuilds a fragment through its no-argument
     * constructor, so after that this is null until the host sets it again.
     */
    private var callBack: OnDisMissCallBack? = null

    fun setOnDisMissCallBack(callBack: OnDisMissCallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCommendInputDialogBinding.inflate(inflater, container, false)
        _binding = binding
        // The given content is the prompt (for example who is being replied to); the field
        // itself starts empty.
        val content = arguments?.getString(KEY_CONTENT).orEmpty()
        binding.mEditText.setText("")
        // An empty or missing content, as from newInstance(""), falls back to the default hint.
        binding.mEditText.hint = content.ifEmpty { "说点什么吧..." }
        binding.mTvSend.text = "发送"
        binding.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, deletions included, and passes the whole current text;
                // a null Editable is reported as an empty string.
                callBack?.onCommendTextChanged(s?.toString().orEmpty())
            }
        })
        // clickDelay drops a second tap within 500 ms of an accepted one, so a quick double tap
        // reports saveCommend only once.
        binding.mTvSend.clickDelay {
            // Text made only of whitespace counts as empty: it shows a toast and does not call
            // saveCommend.
            if (binding.mEditText.text.toString().isBlank()) {
                "请输入评论内容".toastShort()
                return@clickDelay
            }
            // No text is passed here; the host already has it from onCommendTextChanged.
            callBack?.saveCommend()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Keeps the keyboard shown and resizes the window, so the bottom input moves up above
            // the keyboard instead of being covered.
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        dialog?.setCanceledOnTouchOutside(true)
        // The field takes focus first. Showing the keyboard is posted, so the request runs after
        // this onStart has returned.
        _binding?.mEditText?.let { editText ->
            editText.requestFocus()
            editText.post { KeyboardUtils.showSoftInput(editText) }
        }
    }

    /**
     * Reports every way of closing: the host dismissing after a send, a back press, or a tap
     * outside, which onStart allows.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY_CONTENT = "content"

        @JvmStatic
        fun newInstance(content: String): CommendInputDialogFragment {
            val fragment = CommendInputDialogFragment()
            fragment.arguments = Bundle().apply { putString(KEY_CONTENT, content) }
            return fragment
        }
    }
}
