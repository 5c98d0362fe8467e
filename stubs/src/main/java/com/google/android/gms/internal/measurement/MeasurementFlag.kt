// Stand-in for play-services measurement's flag (a value read by a() under a shrunk name): its default unless one was set; the shrunk holders (A3_2 ... V3_2, c3_2, e3_2, o3_2, q3_2) keep the flags and the suppliers read before them.
package com.google.android.gms.internal.measurement

class MeasurementFlag<T>(@JvmField val name: String, @JvmField val defaultValue: T) {
    @Volatile
    @JvmField
    var value: T? = null

    fun a(): T = value ?: defaultValue
}

/** The supplier of a flag set (get() gives the holder the flags are read from). */
class FlagSupplier(private val holder: Any) {
    fun get(): Any = holder
}
