// Stand-in for androidx.collection's ScatterSet seen as a Set (shrunk name): a is the scatter set it reads.
package Z

class g_2(@JvmField val a: e_2) : AbstractSet<Any?>() {
    override val size: Int get() = a.size()

    override fun iterator(): Iterator<Any?> =
        a.b.indices.filter { (a.a[it shr 3] shr ((it and 7) shl 3)) and 0xffL < 128L }.map { a.b[it] }.iterator()
}
