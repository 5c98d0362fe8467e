package y8

/**
 * The parameters of a deep link or of a launch intent's extras, forwarded as one event.
 */
data class ExtrasEvent(@JvmField val params: Map<String, String?>)
