// Stand-in for a DataStore that hands every call to the store it wraps.
package app.storage

import app.coroutines.Resumption
import app.datastore.StoreDelegate
import app.flow.DataStream

class DelegatingStore(@JvmField val delegate: StoreDelegate) : StoreDelegate {
    override fun data(): DataStream = delegate.data()

    override fun update(transform: Function2<*, *, *>, resumption: Resumption): Any? = delegate.update(transform, resumption)
}
