// Stand-in for Compose's FontWeight (short package).
package font

data class Weight(val weight: Int)
