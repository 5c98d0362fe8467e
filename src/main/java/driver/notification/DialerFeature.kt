package driver.notification

import di.Module

/**
 * The dialer feature of the app's components: the dialers it runs, by notification tag.
 */
class DialerFeature : Module {
    @JvmField
    val dialers: MutableMap<String, Any> = LinkedHashMap()
}
