// Stand-in for Compose's FontStyle and FontSynthesis (short package); FontWeightValue is font.Weight under another name.
package font

data class FontSlant(@JvmField val value: Int)

data class FontSynthesisFlags(@JvmField val value: Int)

typealias FontWeightValue = Weight
