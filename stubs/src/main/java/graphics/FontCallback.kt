// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback: told of the typeface, or of the failure code.
package graphics

import android.graphics.Typeface

interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)
    fun onTypefaceRequestFailed(reason: Int)
}
