package features

/**
 * The feature set registered first while the app starts, before the core set.
 */
class EarlyFeatures private constructor() {
    companion object {
        @JvmField
        val instance = EarlyFeatures()
    }
}
