package synctasks

import transport.RequestChannel

/**
 * Loads a chat's streams over a connection: the last reply read for the main stream (primary) and
 * for the secondary one.
 */
class SyncTask(@JvmField val connection: Connection) {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /** The connection a sync task sends its queries on. */
    class Connection(@JvmField val channel: RequestChannel)
}
