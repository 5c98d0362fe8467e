package app.session

import app.inject.Provider3
import app.source.SourceProvider

/**
 * One part of the component's session, by [kind], as the providers built over the session read
 * it: each get() hands out the session's current value.
 */
class KindedProvider(@JvmField val session: Provider3, @JvmField val kind: Int) : SourceProvider, Provider3 {
    override fun get(): Any? = session.get()
}
