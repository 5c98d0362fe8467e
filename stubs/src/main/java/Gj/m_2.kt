// Stand-in for Kotlin's synchronized lazy value under its shrunk name: computes its value once, on first read.
package Gj

class m_2<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    private var computed: Any? = null

    override val value: T
        @Suppress("UNCHECKED_CAST")
        get() = synchronized(this) {
            val init = initializer
            if (init != null) {
                computed = init()
                initializer = null
            }
            computed as T
        }

    override fun isInitialized(): Boolean = synchronized(this) { initializer == null }
}
