// Stand-in for X3.c_2 (Firebase datatransport's CCT transport backend under a shrunk name): the request encoder (a) and the read timeout in ms (g).
package X3

class c_2(@JvmField val a: Encoder, @JvmField val g: Int) {
    /** The data encoder; b is its JSON builder's configuration (L6.d_2). */
    class Encoder(@JvmField val b: Any)
}
