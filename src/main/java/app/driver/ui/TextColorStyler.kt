/*
 * Sets a TextView's colour, and in one scheme also its text appearance, from a MessageStyle, with
 * the scheme fixed per instance by mode. setStyle turns a StatusTextStyle into a MessageStyle and
 * hands it to applyStyle, so both entry points share the same branches. Colours come either from
 * the theme palette, looked up from the view's context on every call, or from fixed colour
 * resources.
 */
package app.driver.ui

import android.app.Activity
import android.view.View
import com.lanviren.taxi.driver.R
import android.widget.TextView
import Gj.p_2
import app.style.MessageStyle
import app.theme.BrowserHost
import ui.binding.StyledViewBinding
import ui.contract.StatusTextStyle

/**
 * Colours a text view for a [MessageStyle]; [mode] selects the colour scheme.
 * Schemes that switch on the style pick colours by its declaration order.
 */
open class TextColorStyler : StyledViewBinding {
    private val mode: Int

    constructor(activity: Activity, resId: Int, mode: Int) : super(activity, resId) {
        this.mode = mode
    }

    /** Mode 0: the status colours (shade 5, highlight, alert) that TextColorHolder also sets. */
    constructor(activity: Activity, resId: Int) : this(activity, resId, 0)

    constructor(container: View, resId: Int, mode: Int) : super(container, resId) {
        this.mode = mode
    }

    /** A status style colours the text as the message style of the same rank. */
    open fun setStyle(style: StatusTextStyle) = applyStyle(MessageStyle.values()[style.ordinal])

    fun setText(text: String?) {
        (container as TextView).text = text
    }

    /**
     * Example: in mode 0, a style with ordinal 1 gets the palette's highlight colour. In modes 0,
     * 3, 4, 5 and 6 an ordinal above 2 throws p_2(0), while modes 1, 2, 7, 8 and the default never
     * throw.
     */
    override fun applyStyle(style: MessageStyle) {
        when (mode) {
            0 -> {
                val palette = BrowserHost.lookup.from((container as TextView).context)
                val color = when (style.ordinal) {
                    0 -> palette.primaryShades.shade(5)
                    1 -> palette.highlight.color
                    2 -> palette.alert.color
                    else -> throw p_2(0)
                }
                (container as TextView).setTextColor(color)
            }

            // Mode 1 treats only ERROR specially; every other style gets shade 2 of the secondary
            // shades.
            1 -> (container as TextView).setTextColor(
                if (style == MessageStyle.ERROR) {
                    container.context.getColor(R.color.red)
                } else {
                    BrowserHost.lookup.from(container.context).secondaryShades().shade(2)
                }
            )

            // The appearance is applied before the green colour, so a text colour in the available
            // style cannot override it. Other styles get only the unavailable appearance, so their
            // colour is whatever that style defines, or else the colour already on the view.
            2 -> if (style == MessageStyle.SUCCESS) {
                (container as TextView).setTextAppearance(R.style.available)
                (container as TextView).setTextColor(colorSource.getColor(R.color.green))
            } else {
                (container as TextView).setTextAppearance(R.style.unavailable)
            }

            // Modes 3, 5 and 6 map like mode 0, except that ordinal 1 takes the accent colour
            // instead of highlight.
            3 -> {
                val palette = BrowserHost.lookup.from((container as TextView).context)
                val color = when (style.ordinal) {
                    0 -> palette.primaryShades.shade(5)
                    1 -> palette.accent.color
                    2 -> palette.alert.color
                    else -> throw p_2(0)
                }
                (container as TextView).setTextColor(color)
            }

            // Mode 4 does not tell ordinals 0 and 1 apart: both take the accent colour.
            4 -> (container as TextView).setTextColor(
                when (style.ordinal) {
                    0, 1 -> BrowserHost.lookup.from(container.context).accent.color
                    2 -> BrowserHost.lookup.from(container.context).alert.color
                    else -> throw p_2(0)
                }
            )

            5 -> {
                val palette = BrowserHost.lookup.from((container as TextView).context)
                val color = when (style.ordinal) {
                    0 -> palette.primaryShades.shade(5)
                    1 -> palette.accent.color
                    2 -> palette.alert.color
                    else -> throw p_2(0)
                }
                (container as TextView).setTextColor(color)
            }

            6 -> {
                val palette = BrowserHost.lookup.from((container as TextView).context)
                val color = when (style.ordinal) {
                    0 -> palette.primaryShades.shade(5)
                    1 -> palette.accent.color
                    2 -> palette.alert.color
                    else -> throw p_2(0)
                }
                (container as TextView).setTextColor(color)
            }

            // Mode 7 maps ordinals to fixed resources and has no failure case: ordinal 0 and any
            // ordinal above 2 fall to background_80.
            7 -> (container as TextView).setTextColor(
                container.context.getColor(
                    when (style.ordinal) {
                        1 -> R.color.green
                        2 -> R.color.red
                        else -> R.color.background_80
                    }
                )
            )

            // Mode 8 gives ERROR the background_80 resource colour and every other style the
            // palette highlight.
            8 -> (container as TextView).setTextColor(
                if (style == MessageStyle.ERROR) {
                    container.context.getColor(R.color.background_80)
                } else {
                    BrowserHost.lookup.from(container.context).highlight.color
                }
            )

            else -> (container as TextView).setTextColor(
                if (style == MessageStyle.ERROR) {
                    container.context.getColor(R.color.red)
                } else {
                    BrowserHost.lookup.from(container.context).primaryShades.shade(3)
                }
            )
        }
    }
}
