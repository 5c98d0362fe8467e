/*
 * Wraps a Context instance in its own holder type.
 */
package app.phone

import android.content.Context

class ContextHolder(
    val context: Context
)
