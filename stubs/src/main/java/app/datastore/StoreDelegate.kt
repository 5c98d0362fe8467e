// Stand-in for DataStore's DataStore interface: the stream of its data, and an update (a suspend call, its continuation passed).
package app.datastore

import app.coroutines.Resumption
import app.flow.DataStream

interface StoreDelegate {
    fun data(): DataStream

    fun update(transform: Function2<*, *, *>, resumption: Resumption): Any?
}
