// Stand-in for play-services measurement's flag-set supplier under a shrunk name (T3_2): b gives the flag set.
package com.google.android.gms.internal.measurement

object T3_2 {
    @JvmField
    val b = FlagSupplier(T3_2)
}
