package app.identity.ui

import android.app.Activity
import ui.binding.TextBinding

/**
 * Binds the text that tells how the sign-in stands.
 */
class StatusView(activity: Activity, id: Int) : TextBinding(activity, id)
