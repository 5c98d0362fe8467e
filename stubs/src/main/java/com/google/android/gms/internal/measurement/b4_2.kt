// Stand-in for play-services measurement's flag set under a shrunk name (b4_2): flag a with a plain default.
package com.google.android.gms.internal.measurement

object b4_2 {
    @JvmField val a = MeasurementFlag<Any>("b4_2.a", false)
}
