// Stand-in for Compose runtime's composable lambda: a block known by its key (and whether recompositions are tracked), invoked with the composer and change flags.
package composable

class ComposableLambda(
    @JvmField val key: Int,
    @JvmField val tracked: Boolean,
    @JvmField val block: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = block.invoke(p1, p2)
}
