// Stand-in for Stripe's host-backed launcher binding: the host that starts the flow when no result launcher is registered.
package binders

import starter.StarterHost

class Binder(@JvmField val host: StarterHost)
