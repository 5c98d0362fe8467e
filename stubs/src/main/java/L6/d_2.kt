// Stand-in for L6.d_2 (Firebase's JSON data encoder builder under a shrunk name): object encoders (a), value encoders (b), the fallback (c) and whether nulls are left out (d), as app.encoding's JsonEncoderConfig holds them.
package L6

import app.encoding.ValueEncoder

class d_2(
    @JvmField val a: Map<Class<*>, ValueEncoder>,
    @JvmField val b: Map<Class<*>, ValueEncoder>,
    @JvmField val c: ValueEncoder?,
    @JvmField val d: Boolean,
)
