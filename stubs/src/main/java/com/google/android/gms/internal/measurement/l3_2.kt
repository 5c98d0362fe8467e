// Stand-in for play-services measurement's flag set under a shrunk name (l3_2): flag a with a plain default.
package com.google.android.gms.internal.measurement

object l3_2 {
    @JvmField val a = MeasurementFlag<Any>("l3_2.a", false)
}
