// Stand-in for the Facebook SDK's ProfileManager under a short name: the current profile, kept in its store; instance is the shared one.
package profile

import broadcast.BroadcastHelper
import storage.ProfileStore

class ProfileManager(@JvmField val broadcastHelper: BroadcastHelper, @JvmField val store: ProfileStore) {
    /** Makes the profile current; with write it is kept in the store. */
    fun setCurrentProfile(profile: Any?, write: Boolean) {
        if (write) {
            store.profile = profile
        }
    }

    companion object {
        @JvmStatic
        var instance: ProfileManager? = null

        /** Gives the shared manager, made on first use (ProfileDispatcher.getInstance's work). */
        @JvmField
        val instanceHolder = app.dispatch6.ProfileDispatcher(0)
    }
}
