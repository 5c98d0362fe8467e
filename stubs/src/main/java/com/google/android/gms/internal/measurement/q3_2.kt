// Stand-in for play-services measurement's flag set under a shrunk name (q3_2): flags a and b with plain defaults.
package com.google.android.gms.internal.measurement

object q3_2 {
    @JvmField val b = MeasurementFlag<Any>("q3_2.b", false)
    @JvmField val a = MeasurementFlag<Any>("q3_2.a", false)
}
