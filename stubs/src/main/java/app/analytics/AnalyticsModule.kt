// Stand-in for the Stripe SDK's logging module: gives the logger for a configuration.
package app.analytics

import app.defaults.DefaultConfig
import app.reporting.Reporter

class AnalyticsModule {
    fun reporter(config: DefaultConfig): Reporter = Reporter(config.loggingEnabled)
}
