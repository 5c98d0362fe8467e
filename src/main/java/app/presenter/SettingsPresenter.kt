/*
 * Builds and serves the settings menu: it assembles the list of entries the screen shows and turns
 * a chosen entry into opening the matching screen. inject supplies the restrictions, the app
 * context provider, a link factory over the settings repository and the screen dispatcher;
 * onAttach then subscribes to subscription changes and the navigation-app entries, and builds the
 * menu once. The menu depends on hasSubscription, hasNavigationApp, the restrictions, the overlay
 * permission with a saved preference, and support availability, and is sent to the view as one
 * SET_ITEMS command. Every subscription made here goes into disposables.
 */
package app.presenter

import android.content.Context
import android.provider.Settings
import app.ContextHolder as AppContextProvider
import clicks.ViewClickAction
import app.commands.ItemsEvent
import app.core.AppContext as ScreenContext
import app.lists.MapState as SettingsBinding
import app.wiring2.AppComponent as PresenterComponent
import app.ui.event.ItemPickerAction
import app.ui.event.ItemPickerEvent
import links.LinkFactory
import app.config.Config as ViewContext
import common.BaseEvent as ViewEvent
import app.screen.factory.GetInTouchScreenSupplier as ContactSwitchCheck
import app.screen.factory.ActivityNavigationConsumer as SwitchAction
import app.screen.factory.MainScreenSupplier as SwitchCheck
import app.screen.factory.ScreenFactory as SwitchDispatcher
import repository.SettingsRepository
import restrictions.RestrictionsState as Restrictions
import results.ResultMapper
import routing.RouteAction
import routing.RouteCheck
import screen.ScreenView
import app.binding.ScreenPresenter as ListScreenView
import app.driversettings.DriverSettingsItem as SettingsItem
import support.SupportChecks
import app.presenter.CardType as SettingsCallback
import app.presenter.TaskRunnable as SettingsAction

/**
 * Each settings entry opens its screen through the same dispatcher, which is always passed this
 * presenter together with a check and an action.
 */
class SettingsPresenter(context: ScreenContext) : BasePresenter(context) {

    /**
     * Null or an empty items list hides the background restrictions entry.
     */
    var restrictions: Restrictions? = null
    lateinit var appContextProvider: AppContextProvider
    lateinit var linkFactory: LinkFactory
    lateinit var actionHandler: SwitchDispatcher
    /**
     * Both flags start false, so the build in onAttach omits these entries unless the flags were
     * set beforehand.
     */
    @JvmField var hasSubscription = false
    @JvmField var hasNavigationApp = false

    override fun handleEvent(event: ViewEvent) {
        val pickerEvent = event as ItemPickerEvent
        // Only EXIT and CHOOSE_ITEM are handled; other actions and unmatched entries fall into
        // empty branches.
        when (pickerEvent.action as ItemPickerAction) {
            ItemPickerAction.CHOOSE_ITEM -> when (pickerEvent.payload as SettingsItem) {
                SettingsItem.SUBSCRIPTION_DETAILS ->
                    disposables.c(actionHandler.open(
                            this,
                            SwitchCheck(actionHandler, 6),
                            SwitchAction(actionHandler, 13)).j())
                SettingsItem.CHANNELS ->
                    disposables.c(actionHandler.open(
                            this,
                            SwitchCheck(actionHandler, 4),
                            SwitchAction(actionHandler, 9)).j())
                SettingsItem.NAVIGATION_APP ->
                    disposables.c(actionHandler.open(
                            this,
                            SwitchCheck(actionHandler, 7),
                            SwitchAction(actionHandler, 14)).j())
                SettingsItem.BACKGROUND_RESTRICTIONS ->
                    disposables.c(actionHandler.open(
                            this,
                            SwitchCheck(actionHandler, 5),
                            SwitchAction(actionHandler, 12)).j())
                // Unlike the other entries, the result of open is subscribed with an observer
                // carrying a callback bound to this presenter, and that observer is what goes into
                // disposables.
                SettingsItem.SCREEN_OVERLAY -> {
                    val completable = actionHandler.open(
                            this,
                            SwitchCheck(actionHandler, 3),
                            SwitchAction(actionHandler, 8))
                    val observer = jj.f_2(0, gj.e_2.f, SettingsAction(this, 0))
                    completable.k(observer)
                    disposables.c(observer)
                }
                // This entry goes through RouteCheck and RouteAction rather than SwitchCheck and
                // SwitchAction.
                SettingsItem.APPEARANCE ->
                    disposables.c(actionHandler.open(
                            this,
                            RouteCheck(actionHandler, 2),
                            RouteAction(actionHandler, 17)).j())
                SettingsItem.GET_IN_TOUCH -> {
                    // The session's support info is passed to the check for this screen.
                    val supportInfo = session().supportInfo
                    disposables.c(actionHandler.open(
                            this,
                            ContactSwitchCheck(actionHandler, supportInfo, 0),
                            SwitchAction(actionHandler, 10)).j())
                }
                else -> {}
            }
            ItemPickerAction.EXIT -> close()
            else -> {}
        }
    }

    override fun onAttach() {
        super.onAttach()
        val subscriptionChanges = session().subscriptionChanges
        val onError = gj.e_2.f
        val subscriptionObserver = jj.i_2(SettingsCallback(this, 0), onError)
        subscriptionChanges.c(subscriptionObserver)
        // The link factory's source is cast back to the SettingsRepository that inject wrapped;
        // its entries are mapped before callback 1 receives them.
        val navigationApps = (linkFactory.source as SettingsRepository).store.entries()
        disposables.c(
                subscriptionObserver,
                y3.m_2.E(pj.i_2(navigationApps, ResultMapper(12), 1)).k(
                        SettingsCallback(this, 1),
                        onError))
        // Builds the menu at once from the flags as they stand at attach time.
        buildMenuItems()
    }

    override fun inject(component: PresenterComponent) {
        val services = component.services
        restrictions = services.restrictionsProvider.get() as Restrictions?
        val contextProvider = services.appContextProvider.get() as AppContextProvider
        F2.v_2.g(contextProvider)
        appContextProvider = contextProvider
        // Wraps the repository so onAttach can reach its store through the factory's source.
        linkFactory = LinkFactory(component.settingsRepositoryProvider.get() as SettingsRepository?, 27)
        val dispatcher = component.config.screenFactory()
        F2.v_2.g(dispatcher)
        actionHandler = dispatcher
    }

    /**
     * Entries keep a fixed order; CHANNELS, SCREEN_OVERLAY and APPEARANCE are always added, and
     * the rest depend on flags, restrictions or support info.
     */
    fun buildMenuItems() {
        val items = mutableListOf<SettingsItem>()
        if (hasSubscription)
            items.add(SettingsItem.SUBSCRIPTION_DETAILS)
        items.add(SettingsItem.CHANNELS)
        if (hasNavigationApp)
            items.add(SettingsItem.NAVIGATION_APP)
        val currentRestrictions = restrictions
        if (currentRestrictions != null && !currentRestrictions.items.isEmpty())
            items.add(SettingsItem.BACKGROUND_RESTRICTIONS)
        val context = appContextProvider.context
        // enabled needs both the overlay permission and the saved preference, which defaults to
        // false; it is set on the shared enum constant, so it holds until the next build.
        items.add(SettingsItem.SCREEN_OVERLAY.apply {
            enabled = Settings.canDrawOverlays(context)
                    && context.getSharedPreferences(
                    "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME",
                    Context.MODE_PRIVATE)
                    .getBoolean("DRIVER_BUBBLE_ENABLED", false)
        })
        items.add(SettingsItem.APPEARANCE)
        // GET_IN_TOUCH is listed only when the support info passes SupportChecks.
        if (SupportChecks.isAvailable(session().supportInfo))
            items.add(SettingsItem.GET_IN_TOUCH)
        postCommandWithData(ItemsEvent.SET_ITEMS, items)
    }

    /**
     * Sets up the list screen's toolbar with a back arrow, the settings title and a hidden action
     * button, and sends toolbar clicks through ViewClickAction.
     */
    override fun createView(state: ViewContext): app.dispatch8.Dispatcher {
        val view = ListScreenView(state, 9)
        val binding = view.state() as SettingsBinding
        binding.backButton.setValue(view.iconLoader.load("ARROW_LEFT"))
        binding.titleText.setValue(view.texts().settingsTitle())
        binding.actionButton.setVisible(false)
        binding.toolbar.setOnClick(ViewClickAction(view, 19))
        return view
    }
}
