package app.comparators

import app.text.model.RgbColorAttribute
import app.text.model.StyleAttribute
import app.text.model.ThemeColorAttribute

/**
 * Orders values for display; kind picks the rule. Kind 3 orders text attributes: font style
 * first, so an explicit colour set after it wins over the style's own colour, then colours, then
 * the rest.
 */
class AttributeComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        3 -> attributeRank(a).compareTo(attributeRank(b))
        else -> throw IllegalArgumentException("No comparator of kind $kind")
    }

    private fun attributeRank(attribute: Any): Int = when (attribute) {
        is StyleAttribute -> 0
        is ThemeColorAttribute, is RgbColorAttribute -> 1
        else -> 2
    }
}
