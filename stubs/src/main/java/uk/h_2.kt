// Stand-in for uk.h_2 (kotlinx.serialization's JsonBuilder under a shrunk name): a is ignoreUnknownKeys.
package uk

class h_2 {
    @JvmField
    var a: Boolean = false
}
