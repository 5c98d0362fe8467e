// Stand-in for a library runtime's client: its configuration and the application context.
package runtime

import android.content.Context

class RuntimeClient(@JvmField val config: RuntimeConfig, @JvmField val context: Context)
