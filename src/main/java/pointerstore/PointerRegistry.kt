package pointerstore

/**
 * Host lists registered under a pointer name, which configs may name instead of listing hosts.
 */
class PointerRegistry {
    @JvmField
    val hostLists = HashMap<String, List<String>>()
}
