package switches

import app.driver.ui3.SwitchView
import ui.binding.ButtonView

/**
 * A list row with a title, a subtitle and a switch.
 */
interface SwitchItem {
    val titleView: ButtonView
    val subtitleView: ButtonView
    val switchHolder: SwitchView
}
