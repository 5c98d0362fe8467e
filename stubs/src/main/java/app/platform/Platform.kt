// Stand-in for androidx's ResourcesCompat font callback and Compose's position calculator.
package app.platform

import android.graphics.Typeface

interface TypefaceCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)
}

/** Turns a packed screen position into the local one. */
fun interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}
