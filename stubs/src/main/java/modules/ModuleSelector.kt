// Stand-in for play-services' module version policy: picks the local or remote module for a name.
package modules

import android.content.Context

interface ModuleSelector {
    fun open(context: Context?, name: String?, source: VersionSource?): IntTriple
}
