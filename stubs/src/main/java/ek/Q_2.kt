// Stand-in for kotlinx.serialization's default Json under its shrunk name: a configuration over a serializers module; a is the default one.
package ek

import lk.d_2

class Q_2(@JvmField val serializersModule: d_2) {
    companion object {
        @JvmField
        val a = Q_2(d_2.c)
    }
}
