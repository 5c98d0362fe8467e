// Stand-in for the SDK crash shield under this package's name: the same shield as Q3.a_2 (an object whose work threw is turned off).
package app.guard

object ExceptionGuard {
    @JvmStatic
    fun isDisabled(owner: Any): Boolean = Q3.a_2.b(owner)

    @JvmStatic
    fun handle(error: Throwable, owner: Any) {
        Q3.a_2.a(error, owner)
    }
}
