// Stand-in for play-services measurement's flag-set supplier under a shrunk name (G3_2): b gives the flag set.
package com.google.android.gms.internal.measurement

object G3_2 {
    @JvmField
    val b = FlagSupplier(G3_2)
}
