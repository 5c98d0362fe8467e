// Stand-in for a transport payload transformer as a switch lambda: the object it transforms with and its kind.
package app.transformers

class KindedTransformer(@JvmField val target: Any?, @JvmField val kind: Int)
