// Stand-in for androidx.core's font request result: 0 with the typeface, or a failure code.
package fonts

import android.graphics.Typeface

class FontRequestResult(@JvmField val resultCode: Int, @JvmField val fonts: Typeface?)
