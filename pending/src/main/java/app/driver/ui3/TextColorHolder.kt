package app.driver.ui3

import android.app.Activity
import android.widget.TextView
import app.theme.ThemeColors
import app.driver.ui.TextColorStyler
import ui.contract.StatusTextStyle

class TextColorHolder(activity: Activity, i: Int) : TextColorStyler(activity, i) {
    override fun setStyle(style: StatusTextStyle) {
        val textView = view as TextView
        val factory = ThemeColors.factory
        // Every StatusTextStyle is covered and each yields a color int. Neutral uses shade 5 of
        // the base palette.
        when (style) {
            StatusTextStyle.Neutral -> factory.getCardTypeStorage(textView.context).basePalette.color(5)
            StatusTextStyle.Warning -> factory.getCardTypeStorage(textView.context).warning.color
            StatusTextStyle.Critical -> factory.getCardTypeStorage(textView.context).critical.color
        }.let {
            textView.setTextColor(it)
        }
    }
}
