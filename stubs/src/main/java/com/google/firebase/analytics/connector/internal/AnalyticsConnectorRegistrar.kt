// Stand-in for Firebase's analytics-connector registrar: its component lambda makes the connector of a container.
package com.google.firebase.analytics.connector.internal

import components.DependencyContainer

object AnalyticsConnectorRegistrar {
    class AnalyticsConnector(@JvmField val container: DependencyContainer)

    @JvmStatic
    fun `_lambda$getComponents$0`(container: DependencyContainer): Any = AnalyticsConnector(container)
}
