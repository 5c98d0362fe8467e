// Stand-in for play-services measurement's queue holder under a shrunk name (O1_2): b is the list it was last handed through h.
package com.google.android.gms.internal.measurement

class O1_2(@JvmField val owner: Any?) {
    @JvmField var b: Any? = null

    fun h(value: Any?) {
        b = value
    }
}
