// Stand-in for Compose's Constraints: the packed constraints value.
package app.units

data class PackedConstraints(val value: Long)
