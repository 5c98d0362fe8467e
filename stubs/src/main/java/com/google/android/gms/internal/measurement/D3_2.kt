// Stand-in for play-services measurement's flag set under a shrunk name (D3_2): flags a, b, d, e with plain defaults.
package com.google.android.gms.internal.measurement

object D3_2 {
    @JvmField val a = MeasurementFlag<Any>("D3_2.a", false)
    @JvmField val d = MeasurementFlag<Any>("D3_2.d", 0L)
    @JvmField val e = MeasurementFlag<Any>("D3_2.e", 0L)
    @JvmField val b = MeasurementFlag<Any>("D3_2.b", 0L)
}
