// Stand-in for the Facebook SDK's crash shield under a short name: a class or object that failed is switched off and its failure kept.
package safety

object CrashGuard {
    private val disabled = HashSet<Any>()
    @JvmField val reported: MutableList<Throwable> = ArrayList()

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = synchronized(disabled) { owner in disabled }

    @JvmStatic
    fun report(error: Throwable, owner: Any) {
        synchronized(disabled) {
            disabled.add(owner)
            reported.add(error)
        }
    }
}
