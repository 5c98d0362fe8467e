// Stand-in for a class-name helper: the simple name of an object's class.
package app.naming

object ClassNames {
    @JvmStatic
    fun simpleName(value: Any): String = value.javaClass.simpleName
}
