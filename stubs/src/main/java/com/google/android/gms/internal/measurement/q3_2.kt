// Stand-in for play-services measurement's flag set under a shrunk name (q3_2): flag a with a plain default.
package com.google.android.gms.internal.measurement

object q3_2 {
    @JvmField val a = MeasurementFlag<Any>("q3_2.a", false)
}
