package app.phone

import android.content.Context

/** The phone's registry over the app's context. */
class PhoneRegistry(@JvmField val context: Context)
