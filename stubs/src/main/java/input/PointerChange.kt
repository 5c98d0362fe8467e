// Stand-in for Compose's PointerInputChange (short package): the kind of pointer it comes from.
package input

class PointerChange(@JvmField val type: Int)
