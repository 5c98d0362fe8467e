// Stand-in for the value providers that Compose's SaveableStateRegistry keeps under one key (shrunk name).
package g0

class f_2 {
    @JvmField
    val a: MutableList<() -> Any?> = ArrayList()

    /** The values the providers give now; a provider that gives null adds nothing. */
    fun b(): List<Any?> = a.mapNotNull { it.invoke() }
}
