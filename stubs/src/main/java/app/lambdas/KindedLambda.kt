// Stand-in for a Compose switch lambda: its kind and the value it was made with.
package app.lambdas

class KindedLambda @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val target: Any? = null)
