package analytics

/**
 * Whether analytics events are collected; read by the screens before they log one.
 */
object AnalyticsConfig {
    @JvmField
    var enabled = true
}
