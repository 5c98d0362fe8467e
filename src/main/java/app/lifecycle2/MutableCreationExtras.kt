/*
 * Editable extras that start with a copy of initialExtras' entries (Empty by default); get casts
 * each stored value to the caller's type unchecked.
 */
package app.lifecycle2

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    operator fun <T : Any?> get(key: Key): T? {
        return extras[key] as T?
    }

    operator fun <T> set(key: Key, value: T) {
        extras[key] = value
    }

    init {
        extras.putAll(initialExtras.extras)
    }
}
