// Stand-in for Compose's StateObjectImpl (short name): d says whether the state was read by a reader of the given kind (bits of a).
package h0

open class w_2 {
    @JvmField var a: Int = 0

    fun d(readerKind: Int): Boolean = (a and readerKind) != 0
}
