// Stand-in for play-services measurement's flag set under a shrunk name (I3_2): flag e with a plain default.
package com.google.android.gms.internal.measurement

object I3_2 {
    @JvmField val e = MeasurementFlag<Any>("I3_2.e", false)
    @JvmField val j = MeasurementFlag<Any>("I3_2.j", false)
}
