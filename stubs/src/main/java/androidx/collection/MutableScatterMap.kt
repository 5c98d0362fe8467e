// Stand-in for androidx.collection's MutableScatterMap: open addressing, one control byte per slot packed eight to a metadata word (a byte below 0x80 marks a full slot).
package androidx.collection

class MutableScatterMap(initialCapacity: Int = 7) {
    /** Metadata words; the byte of slot `capacity` is the sentinel, the words after it pad the scan. */
    @JvmField
    var a: LongArray = LongArray(0)
    @JvmField
    var b: Array<Any?> = arrayOfNulls(0)
    @JvmField
    var c: Array<Any?> = arrayOfNulls(0)
    val metadata: LongArray get() = a
    val values: Array<Any?> get() = c
    private var capacity = 0
    var size = 0
        private set

    init {
        var cap = 7
        while (cap < initialCapacity) cap = cap * 2 + 1
        init(cap)
    }

    private fun init(cap: Int) {
        capacity = cap
        a = LongArray((cap + 1 + 7 + 7) / 8) { EMPTY_WORD }
        b = arrayOfNulls(cap)
        c = arrayOfNulls(cap)
        setControl(cap, 0xFF)
        size = 0
    }

    private fun control(slot: Int): Int = ((a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL).toInt()

    private fun setControl(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        a[slot shr 3] = (a[slot shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun find(key: Any?): Int {
        var slot = ((key?.hashCode() ?: 0) and Int.MAX_VALUE) % capacity
        while (true) {
            if (control(slot) >= 0x80 || b[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
    }

    operator fun get(key: Any?): Any? {
        val slot = find(key)
        return if (control(slot) < 0x80) c[slot] else null
    }

    operator fun set(key: Any?, value: Any?) {
        if (size + 1 > capacity * 7 / 8) {
            val keys = b
            val values = c
            val full = (0 until capacity).filter { control(it) < 0x80 }
            init(capacity * 2 + 1)
            for (i in full) set(keys[i], values[i])
        }
        val slot = find(key)
        if (control(slot) >= 0x80) {
            size++
            setControl(slot, (key?.hashCode() ?: 0) and 0x7F)
        }
        b[slot] = key
        c[slot] = value
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
