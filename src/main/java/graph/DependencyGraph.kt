package graph

import java.util.function.Supplier
import logging.CrashEventSender
import platform.PlatformComponents
import app.di.ScreenModule

/**
 * The app's object graph, built on the platform components. Each provider creates its object on
 * the first get and hands out the same one afterwards.
 */
class DependencyGraph(@JvmField val platformComponents: PlatformComponents) {
    private val crashEventSender by lazy { CrashEventSender(platformComponents.application) }

    @JvmField
    val crashEventSenderProvider: Supplier<CrashEventSender> = Supplier { crashEventSender }

    /** The settings' dependencies. */
    @JvmField
    var settingsModule: SettingsModule? = null

    /** The screens' dependencies. */
    @JvmField
    var screens: ScreenModule? = null

    /** The wallet screens' dependencies. */
    @JvmField
    var walletComponent: app.injection.WalletComponent? = null

    /** The main screen's dependencies. */
    @JvmField
    var mainComponent: presenter.MainPresenter.MainComponent? = null
}
