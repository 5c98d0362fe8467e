// Stand-in for play-services measurement's flag-set supplier under a shrunk name (c3_2): b gives the flag set.
package com.google.android.gms.internal.measurement

object c3_2 {
    @JvmField
    val b = FlagSupplier(c3_2)
}
