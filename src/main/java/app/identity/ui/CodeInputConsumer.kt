/*
 * Writes a code string into the activity's CodeEdit. Selector 0 passes the string through as
 * given; any other selector first drops every non-digit character and cuts the result to the code
 * view's length.
 */
package app.identity.ui

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.CodeEdit

import java.util.function.Consumer

class CodeInputConsumer(val activity: IdentityCodeActivity, val selector: Int): Consumer<String> {
    override fun accept(code: String) {
        when (selector) {
            // The raw string is used here, so letters, spaces or an over-long code reach the field
            // unchanged.
            0 -> return (activity.codeEditBinding.view as CodeEdit).setCode(code)
            else -> {
                // keep only the digits, cut to the length of the code field
                val codeChars = StringBuilder()
                // For example, "12-34 56" with codeLength 4 collects "123456", and take(4) then
                // sets "1234".
                for (i in code.indices) {
                    val codeChar = code[i]
                    if (codeChar.isDigit()) {
                        codeChars.append(codeChar)
                    }
                }
                (activity.codeEditBinding.view as CodeEdit).setCode(codeChars.toString().take(activity.codeView.codeLength))
            }
        }
    }
}
