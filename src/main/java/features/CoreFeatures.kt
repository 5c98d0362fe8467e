package features

/**
 * The feature set registered right after the early set, before the framework onCreate.
 */
class CoreFeatures private constructor() {
    companion object {
        @JvmField
        val instance = CoreFeatures()
    }
}
