// Stand-in for the Stripe SDK's core service: its settings, client and context.
package core

import android.content.Context

class CoreService(@JvmField val settings: CoreSettings, @JvmField val client: CoreClient, @JvmField val context: Context)
