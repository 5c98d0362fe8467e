package phoneformat

import android.content.Context

/** Formats phone numbers over the configured stack. */
class PhoneFormatter(@JvmField val context: Context, @JvmField val stack: Any?)
