// Stand-in for a class-name helper: the simple name of an object's class.
package app.reflect

object ClassNames {
    @JvmStatic
    fun simpleNameOf(value: Any): String = value.javaClass.simpleName
}
