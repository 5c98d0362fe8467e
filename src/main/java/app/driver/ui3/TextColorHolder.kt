/*
 * Colors a status TextView by StatusTextStyle from the current theme: neutral uses primary shade
 * 5, warning the highlight color, critical the alert color.
 */
package app.driver.ui3

import android.app.Activity
import android.widget.TextView
import app.theme.BrowserHost
import app.driver.ui.TextColorStyler
import ui.contract.StatusTextStyle

class TextColorHolder(activity: Activity, i: Int) : TextColorStyler(activity, i) {
    override fun setStyle(style: StatusTextStyle) {
        val textView = view as TextView
        val factory = BrowserHost.lookup
        // The when is an expression with no else, so every StatusTextStyle value needs a branch
        // here.
        when (style) {
            StatusTextStyle.Neutral -> factory.from(textView.context).primaryShades.shade(5)
            StatusTextStyle.Warning -> factory.from(textView.context).highlight.color
            StatusTextStyle.Critical -> factory.from(textView.context).alert.color
        }.let {
            textView.setTextColor(it)
        }
    }
}
