package app.reflect

import kotlin.jvm.internal.i_2

object ClassMapping {
    /** The Java class behind a Kotlin class reference. */
    @JvmStatic
    fun javaClassOf(reference: i_2): Class<*> = reference.a
}
