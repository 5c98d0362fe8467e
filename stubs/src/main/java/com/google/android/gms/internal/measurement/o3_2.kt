// Stand-in for play-services measurement's flag-set supplier under a shrunk name (o3_2): b gives the flag set.
package com.google.android.gms.internal.measurement

object o3_2 {
    @JvmField
    val b = FlagSupplier(o3_2)
}
