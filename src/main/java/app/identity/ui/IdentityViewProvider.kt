/*
 * Builds the views and bindings of the identity code screen on demand, choosing them by a fixed
 * selector. Selector 4 binds the code view and enables it. Any selector above 6 creates an
 * OutgoingCallReceiver whose consumer keeps only digits, cut to the code length.
 */
package app.identity.ui

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit
import com.lanviren.taxi.driver.R

import app.driver.ui.TextColorStyler
import app.callbacks.OutgoingCallReceiver
import ui.binding.ButtonView
import ui.binding.CodeEditBinding

class IdentityViewProvider(val activity: IdentityCodeActivity, val selector: Int): () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            0 -> return ButtonView(activity, R.id.info_view)
            1 -> return TextColorStyler(activity, R.id.resend_code_view, 1)
            2 -> return ButtonView(activity, R.id.call_view)
            3 -> return SpannableTextRow(activity)
            4 -> return CodeEditBinding(activity.codeView).apply { enabled = true }
            5 -> return ButtonView(activity, R.id.edit_phone_view)
            6 -> return activity.findViewById<CodeEdit>(R.id.error_text)
            else -> return OutgoingCallReceiver(CodeInputConsumer(activity, 1))
        }
    }
}
