/*
 * Shows a consent dialog that reports the user's choice through an optional callback. Agreeing
 * saves true under "key_agreement_state" and then calls back with true. Declining calls back with
 * false and saves nothing. Both buttons then dismiss the dialog.
 */
package com.zeus.cleanking.module.agreement

import android.graphics.Paint
import android.view.KeyEvent
import com.zeus.cleanking.base.BaseDialogFragment
import com.zeus.cleanking.databinding.DialogAgreementBinding
import com.zeus.cleanking.utils.SpUtils

class AgreementDialog(
    private var resultListener: ((Boolean) -> Unit)? = null
) :
    BaseDialogFragment<DialogAgreementBinding>(DialogAgreementBinding::inflate) {

    override fun DialogAgreementBinding.initView() {
        // With outside touches and cancel both off, the two buttons are the only ways to close the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Swallow the back key so the dialog can only be closed via its buttons
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvPrivacyPolicy.setOnClickListener {
            AgreementActivity.launch(context)
        }
        tvAgree.setOnClickListener {
            val isAgree = true
            SpUtils.put("key_agreement_state", isAgree)
            // The flag is saved before the callback runs, so a listener that reads it back already
            // sees true.
            resultListener?.invoke(isAgree)
            dismissAllowingStateLoss()
        }
        tvCancel.setOnClickListener {
            // Declining writes nothing, so any value stored earlier under the key is left as it
            // was.
            resultListener?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
