package loaders

import repositories.Repository

/** Loads entries' entities from its repository and keeps what was loaded for each entry. */
class EntryLoader(@JvmField val repository: Repository) {
    @JvmField val loaded: MutableMap<Any?, Any?> = LinkedHashMap()
}
