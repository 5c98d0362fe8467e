// Stand-in for the Kotlin runtime's CoroutineSingletons under its shrunk name: the suspend marker.
package Kj

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
