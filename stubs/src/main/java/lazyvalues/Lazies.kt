// Stand-in for Kotlin's lazy under short names: Lazies.of makes a synchronized lazy value (as util.Lazies), LazyValue is kotlin.Lazy.
package lazyvalues

typealias LazyValue = Lazy<Any?>

object Lazies {
    @JvmStatic
    fun of(initializer: () -> Any?): LazyValue = util.Lazies.of(initializer)
}
