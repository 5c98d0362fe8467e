// Stand-in for DataStore's DataStore interface: the stream of its data.
package app.datastore

import app.flow.DataStream

interface StoreDelegate {
    fun data(): DataStream
}
