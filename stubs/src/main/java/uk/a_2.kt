// Stand-in for uk.a_2 (kotlinx.serialization's ClassDiscriminatorMode under a shrunk name), with the constant callers name.
package uk

enum class a_2 {
    NONE
}
