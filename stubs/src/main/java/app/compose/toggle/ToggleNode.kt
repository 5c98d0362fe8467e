// Stand-in for Compose's toggleable node (under app.compose.toggle): its value and the callback a new value goes through.
package app.compose.toggle

class ToggleNode(@JvmField var value: Boolean, @JvmField val onValueChange: (Boolean) -> Unit)
