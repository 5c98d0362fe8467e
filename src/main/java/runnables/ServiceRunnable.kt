package runnables

import appconfig.AppServices

/**
 * Work run on the app's shared services, chosen by kind: 11 (the session's installation refresh)
 * renews the installation's auth token.
 */
class ServiceRunnable(private val services: AppServices, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            11 -> services.refreshToken()
        }
    }
}
