// Stand-in for a number helper under a short name: a Long parsed from text, null when it is not one.
package numbers

object NumberUtils {
    @JvmStatic
    fun parseLong(text: String?): Long? = text?.trim()?.toLongOrNull()
}
