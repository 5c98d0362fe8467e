package pointers

import json.JsonArray
import pointerstore.PointerRegistry

/**
 * Turns the pointer names a config lists into what the registry holds under them.
 */
object PointerResolver {
    /**
     * The hosts registered under each pointer name, in the order of the names; a name the registry
     * does not hold is an IllegalArgumentException naming what was being read.
     */
    @JvmStatic
    fun resolveHostList(pointers: JsonArray?, registry: PointerRegistry, what: String): List<String> {
        val hosts = ArrayList<String>()
        if (pointers == null) {
            return hosts
        }
        for (i in 0 until pointers.items.size) {
            val name = pointers.getString(i)
            val list = registry.hostLists[name] ?: throw IllegalArgumentException("Unknown pointer $name in $what")
            hosts.addAll(list)
        }
        return hosts
    }
}
