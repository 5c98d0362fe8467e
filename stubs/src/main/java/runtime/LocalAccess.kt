// Stand-in for reading a composition local in a CompositionLocalAccessorScope: the provided value, else the local's default.
package runtime

object LocalAccess {
    @JvmStatic
    fun read(scope: LocalAccessorScope, local: LocalKey): Any? =
        if (scope.values.containsKey(local)) scope.values[local] else local.defaultValue(scope)
}
