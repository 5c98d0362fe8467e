// Stand-in for the Facebook SDK's ProfileManager under a short name: the current profile, kept in its store; instance is the shared one.
package profile

import broadcast.BroadcastHelper
import storage.ProfileStore

class ProfileManager(@JvmField val broadcastHelper: BroadcastHelper, @JvmField val store: ProfileStore) {
    companion object {
        @JvmStatic
        var instance: ProfileManager? = null
    }
}
