package app.presenter

import java.util.Optional

/**
 * Presenter of the side menu: the driver's profile it shows, whether the ladder entry is there,
 * whether the credit was seen, and where an available update is. ActionRouter names it
 * WalletPresenter, which is to be this presenter (a subclass of it).
 */
abstract class SideMenuPresenter(context: app.core.AppContext) : app.dispatch8.Presenter(context) {
    class CreditState {
        @JvmField var viewed: Boolean = false
    }

    @JvmField var profile: Any? = null
    @JvmField var hasLadder: Boolean = false
    @JvmField val creditState = CreditState()
    @JvmField var updateUrl: String? = null
    lateinit var preferences: MenuPreferences
    lateinit var resourceProvider: app.resources.ResourceProvider
    lateinit var actionContext: app.context.ActionContext

    fun findProfile(): Optional<Any> = Optional.ofNullable(profile)
}
