// Stand-ins for the Stripe SDK's auth starters (shrunk names): through a registered launcher, or through the host activity.
package starters

import auth.AuthConfig
import hosts.StarterHost

class LauncherStarter(@JvmField val launcher: Any)

class HostStarter(@JvmField val host: StarterHost, @JvmField val config: AuthConfig)
