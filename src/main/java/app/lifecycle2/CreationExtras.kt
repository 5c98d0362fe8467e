/*
 * Base holder for a key-to-value map; equality, hash code and string form depend only on the map's
 * contents, and final overrides keep subclasses from changing that.
 */
package app.lifecycle2

import java.util.LinkedHashMap

abstract class CreationExtras {
    val extras: LinkedHashMap<Key, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean {
        return if (other is CreationExtras) {
            extras == other.extras
        } else {
            false
        }
    }

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
