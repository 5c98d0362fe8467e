// Stand-in for a toggle's new value (shrunk name).
package values

class ToggleValue(@JvmField val value: Boolean)
