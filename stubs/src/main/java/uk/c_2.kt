// Stand-in for uk.c_2 (kotlinx.serialization's Json under a shrunk name): a configuration (a) over a serializers module (b); d is the default Json.
package uk

import X.r0_2
import lk.d_2

open class c_2(@JvmField val a: r0_2, @JvmField val b: d_2) {
    companion object {
        @JvmField
        val d = c_2(r0_2(false, false, "    ", "type", true, a_2.NONE), d_2.c)
    }
}
