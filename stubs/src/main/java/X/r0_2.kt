// Stand-in for X.r0_2 (kotlinx.serialization's JsonConfiguration under a shrunk name): b ignoreUnknownKeys, c isLenient, d explicitNulls, e prettyPrintIndent, f classDiscriminator, g classDiscriminatorMode.
package X

class r0_2(
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val d: Boolean,
    @JvmField val g: Any?,
)
