// Stand-in for play-services measurement's flag set under a shrunk name (C3_2): flag a with a plain default.
package com.google.android.gms.internal.measurement

object C3_2 {
    @JvmField val a = MeasurementFlag<Any>("C3_2.a", false)
}
