// Stand-in for play-services measurement's flag set under a shrunk name (V3_2): flag b with a plain default.
package com.google.android.gms.internal.measurement

object V3_2 {
    @JvmField val b = MeasurementFlag<Any>("V3_2.b", false)
    @JvmField val e = MeasurementFlag<Any>("V3_2.e", false)
}
