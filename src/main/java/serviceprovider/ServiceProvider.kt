package serviceprovider

import java.util.function.Supplier

/** Hands out a new object from its factory on each get. */
class ServiceProvider(@JvmField val factory: Supplier<Any>) : app.inject.Provider3 {
    override fun get(): Any? = factory.get()
}
