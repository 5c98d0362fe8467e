// Stand-in for play-services measurement's flag set under a shrunk name (r3_2): flag b with a plain default.
package com.google.android.gms.internal.measurement

object r3_2 {
    @JvmField val b = MeasurementFlag<Any>("r3_2.b", false)
}
