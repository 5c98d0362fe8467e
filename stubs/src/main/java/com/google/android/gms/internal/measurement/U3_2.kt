// Stand-in for play-services measurement's flag set under a shrunk name (U3_2): flag a with a plain default.
package com.google.android.gms.internal.measurement

object U3_2 {
    @JvmField val a = MeasurementFlag<Any>("U3_2.a", false)
}
