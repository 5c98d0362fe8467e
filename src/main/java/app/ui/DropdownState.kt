package app.ui

import android.widget.AutoCompleteTextView

/**
 * Open/closed state of a dropdown field's popup, as taps on the field toggle it. [isTapped]
 * follows whether the popup is showing; [lastTapTime] is when the last tap was handled.
 */
class DropdownState(val dropdown: AutoCompleteTextView) {
    var isTapped: Boolean = false
    var lastTapTime: Long = 0L

    /**
     * Closes the popup when it counts as open, otherwise opens it.
     */
    fun performTap() {
        if (isTapped) {
            dropdown.dismissDropDown()
        } else {
            dropdown.requestFocus()
            dropdown.showDropDown()
        }
    }

    /**
     * Shows the popup's open state on the field itself, so its end arrow can be drawn checked.
     */
    fun onPopupChanged(isPopupShowing: Boolean) {
        dropdown.isActivated = isPopupShowing
    }
}
