// Stand-in for the Stripe SDK's activity-result launcher holder (shrunk name): the registered launcher, if any.
package core

class LauncherHolder(@JvmField val launcher: Any?)
