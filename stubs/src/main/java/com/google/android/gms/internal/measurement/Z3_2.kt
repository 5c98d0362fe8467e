// Stand-in for play-services measurement's flag-set supplier under a shrunk name (Z3_2): b gives the flag set.
package com.google.android.gms.internal.measurement

object Z3_2 {
    @JvmField
    val b = FlagSupplier(Z3_2)
}
