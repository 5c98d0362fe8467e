package app

import android.content.Context

/**
 * Holds a reference to a [android.content.Context].
 *
 * @param context The [android.content.Context] to be held within this container.
 */
class ContextHolder(val context: Context)
