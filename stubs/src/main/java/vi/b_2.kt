// Stand-in for the dependency-injection library's DoubleCheck under its shrunk name: a provider that asks its source once and then keeps the instance.
package vi

class b_2<T> private constructor(private var source: c_2<T>?) : c_2<T> {
    private var instance: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun get(): T {
        if (instance === UNSET) {
            instance = source!!.get()
            source = null
        }
        return instance as T
    }

    companion object {
        private val UNSET = Any()

        /** The single-instance provider over [source]; one that already is stays as it is. */
        @JvmStatic
        fun <T> a(source: c_2<T>): c_2<T> = if (source is b_2<*>) source else b_2(source)
    }
}
