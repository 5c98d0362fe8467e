// Stand-in for Dagger's DoubleCheck: a provider that asks its delegate once and keeps the instance.
package app2

class ProviderCache private constructor(@Volatile private var delegate: Provider3?) : Provider3 {
    @Volatile
    private var instance: Any? = UNSET

    override fun get(): Any? {
        var result = instance
        if (result === UNSET) {
            synchronized(this) {
                result = instance
                if (result === UNSET) {
                    // Unlike Dagger's DoubleCheck, a recursive get that returns a different
                    // instance does not throw here.
                    result = delegate!!.get()
                    instance = result
                    delegate = null
                }
            }
        }
        return result
    }

    companion object {
        private val UNSET = Any()

        @JvmStatic
        fun of(delegate: Provider3): Provider3 = delegate as? ProviderCache ?: ProviderCache(delegate)
    }
}
