// Stand-in for play-services measurement's flag-set supplier under a shrunk name (S3): b gives the flag set.
package com.google.android.gms.internal.measurement

object S3 {
    @JvmField
    val b = FlagSupplier(S3)
}
