package support

import api.RedirectTarget

/** Reads a redirect target from its key; none for a missing or blank key. */
object RedirectTargets {
    @JvmStatic
    fun parse(key: String?): RedirectTarget? = if (key.isNullOrBlank()) null else RedirectTarget(key)
}
