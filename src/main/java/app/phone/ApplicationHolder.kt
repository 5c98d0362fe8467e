/*
 * Wraps an Application instance in its own holder type.
 */
package app.phone

import android.app.Application

class ApplicationHolder(
    val application: Application
)
