// Stand-in for play-services measurement's flag-set supplier under a shrunk name (j3_2): b gives the flag set.
package com.google.android.gms.internal.measurement

object j3_2 {
    @JvmField
    val b = FlagSupplier(j3_2)
}
