package fragments

import providers.ServiceProvider

/**
 * Provides a fragment's service: one per fragment node, made on the first get().
 */
class FragmentServiceProvider : ServiceProvider()
