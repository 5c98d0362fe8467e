package app.phone

import android.content.Context

/** The phone's contacts, read through the app's context. */
class PhoneContacts(@JvmField val context: Context)
