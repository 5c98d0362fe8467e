// Stand-in for play-services' DynamiteModule version lookup (IVersions): a module's remote and local versions.
package app.modules

import android.content.Context

interface VersionLookup {
    fun remoteVersion(context: Context?, moduleId: String?, flag: Boolean): Int

    fun localVersion(context: Context?, moduleId: String?): Int
}
