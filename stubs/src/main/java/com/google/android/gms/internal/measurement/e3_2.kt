// Stand-in for play-services measurement's flag set under a shrunk name (e3_2): its numeric and text flags, named by their shrunk fields, with plain defaults.
package com.google.android.gms.internal.measurement

object e3_2 {
    @JvmField val W = MeasurementFlag<Any>("e3_2.W", 0L)
    @JvmField val S = MeasurementFlag<Any?>("e3_2.S", null)
    @JvmField val O = MeasurementFlag<Any>("e3_2.O", 0L)
    @JvmField val c = MeasurementFlag<Any>("e3_2.c", false)
    @JvmField val a0 = MeasurementFlag<Any>("e3_2.a0", 0L)
    @JvmField val r = MeasurementFlag<Any>("e3_2.r", 0L)
    @JvmField val V = MeasurementFlag<Any>("e3_2.V", 0L)
    @JvmField val U = MeasurementFlag<Any?>("e3_2.U", null)
    @JvmField val T = MeasurementFlag<Any?>("e3_2.T", null)
    @JvmField val t = MeasurementFlag<Any>("e3_2.t", 0L)
    @JvmField val k = MeasurementFlag<Any>("e3_2.k", 0L)
    @JvmField val s = MeasurementFlag<Any>("e3_2.s", 0L)
    @JvmField val Q = MeasurementFlag<Any?>("e3_2.Q", null)
    @JvmField val o0 = MeasurementFlag<Any?>("e3_2.o0", null)
    @JvmField val b0 = MeasurementFlag<Any>("e3_2.b0", 0L)
    @JvmField val p = MeasurementFlag<Any>("e3_2.p", 0L)
    @JvmField val L = MeasurementFlag<Any>("e3_2.L", 0L)
    @JvmField val h = MeasurementFlag<Any>("e3_2.h", 0L)
}
