package ui.format

import android.content.res.Resources

/**
 * Turns a value into the text shown for it; [kind] 1 labels an enum constant with the string
 * resource named after it (lower case), or with its name when there is none.
 */
class ResourceFormatter(val resources: Resources, val kind: Int) {
    fun format(value: Any?): String {
        val constant = value as Enum<*>
        val name = constant.name.lowercase()
        val id = resources.getIdentifier(name, "string", "com.lanviren.taxi.driver")
        return if (id != 0) resources.getString(id) else constant.name
    }
}
