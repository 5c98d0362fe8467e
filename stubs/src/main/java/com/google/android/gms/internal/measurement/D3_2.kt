// Stand-in for play-services measurement's flag set under a shrunk name (D3_2): flag e with a plain default.
package com.google.android.gms.internal.measurement

object D3_2 {
    @JvmField val e = MeasurementFlag<Any>("D3_2.e", 0L)
    @JvmField val b = MeasurementFlag<Any>("D3_2.b", 0L)
}
