package graph

import java.util.function.Supplier

/**
 * The settings' dependencies: where the settings are kept.
 */
class SettingsModule {
    @JvmField
    var storage: Storage? = null

    /** Where the settings are kept: provides the night mode settings. */
    class Storage {
        @JvmField
        var nightModeProvider: Supplier<Any?>? = null
    }
}
