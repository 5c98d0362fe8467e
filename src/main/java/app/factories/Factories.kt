package app.factories

import app.ui.util.CountryFlags

/**
 * Makes the shared instance that kind names.
 */
class Factories(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        14 -> CountryFlags()
        else -> throw IllegalArgumentException("No factory of kind $kind")
    }
}
