// Stand-in for Dagger's DoubleCheck and InstanceFactory: a provider asked once and kept, or a fixed instance.
package app.inject

import app2.ProviderCache

object Providers {
    /** A provider that asks [delegate] once and keeps what it returned. */
    @JvmStatic
    fun of(delegate: app2.Provider3): Provider3 {
        if (delegate is CachedProvider) return delegate
        return CachedProvider(ProviderCache.of(delegate))
    }

    /** A provider that always hands out [instance]. */
    @JvmStatic
    fun of(instance: Any?): Provider3 = when (instance) {
        is app2.Provider3 -> of(instance)
        is vi.c_2<*> -> of(object : app2.Provider3 { override fun get(): Any? = instance.get() })
        else -> InstanceProvider(instance)
    }

    @JvmStatic
    fun create(delegate: app2.Provider3): Provider3 = of(delegate)

    @JvmStatic
    fun create(delegate: vi.c_2<*>): Provider3 = of(delegate as Any)

    private class CachedProvider(private val cache: app2.Provider3) : Provider3 {
        override fun get(): Any? = cache.get()
    }

    private class InstanceProvider(private val instance: Any?) : Provider3 {
        override fun get(): Any? = instance
    }
}
