package dialogs

import providers.ServiceProvider

/**
 * Provides a dialog's service: one per dialog node, made on the first get(); the node attaches it.
 */
class DialogServiceProvider : ServiceProvider()
