package lazies

object Lazies {
    /**
     * A value built by [initializer] on first read, once, with reads synchronized.
     */
    @JvmStatic
    fun <T> create(initializer: () -> T): lazy.LazyHolder<T> = object : lazy.LazyHolder<T>, Lazy<T> by lazy(initializer) {}

    @JvmStatic
    fun <T> of(mode: LazyThreadSafetyMode, initializer: () -> T): lazy.LazyHolder<T> = object : lazy.LazyHolder<T>, Lazy<T> by lazy(mode, initializer) {}
}
