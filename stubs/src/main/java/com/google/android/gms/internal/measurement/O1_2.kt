// Stand-in for play-services measurement's queue holder under a shrunk name (O1_2): b is the list it was last handed through h; c is its owner; d names where a generation's batch is kept, g forgets the batch held for a generation. Built as (9, valueSelector, keySelector) it is RxJava's toMap collector under the same shrunk name: put files each value under its key.
package com.google.android.gms.internal.measurement

class O1_2(@JvmField val owner: Any?) {
    @JvmField var b: Any? = null
    @JvmField val c: Any? = owner
    private var valueSelector: ej.h_2? = null
    private var keySelector: ej.h_2? = null

    constructor(kind: Int, valueSelector: ej.h_2, keySelector: ej.h_2) : this(null) {
        this.valueSelector = valueSelector
        this.keySelector = keySelector
    }

    /** Files the value in the map under its key, as the value selector makes it. */
    fun put(map: MutableMap<Any?, Any?>, value: Any?) {
        map[keySelector!!.apply(value)] = valueSelector!!.apply(value)
    }

    fun h(value: Any?) {
        b = value
    }

    /** The local storage key the batch of the generation is kept under. */
    fun d(generation: Long): String = "transactions.$generation"

    /** Forgets the batch held for the generation, if b holds that one. */
    fun g(generation: Long) {
        val held = b as? List<*> ?: return
        if ((held.firstOrNull() as? app.model2.Transaction)?.generation == generation) {
            b = null
        }
    }
}
