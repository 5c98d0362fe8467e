package security

import java.security.Provider

/**
 * The security provider crypto work uses; null means the platform's default.
 */
class ProviderContext(val kind: Int) {
    var provider: Provider? = null
}
