// Stand-in for wk.a_2 (kotlinx.serialization's EmptySerializersModule holder under a shrunk name): a is the empty module.
package wk

class a_2 {
    companion object {
        @JvmField
        val a: lk.d_2 = lk.d_2.c
    }
}
