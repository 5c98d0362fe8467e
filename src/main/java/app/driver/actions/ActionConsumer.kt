/*
 * Turns one reusable Consumer class into many screen callbacks. accept switches on the kind fixed
 * at construction, casts target to the object that kind expects and casts arg to the value it
 * delivers, so a mismatched pair throws at call time instead of being ignored. Most kinds forward
 * arg into a presenter, stream subject, store or activity. The navigation kinds read a request
 * code from arg and open an activity through a screen navigator. Kind 5 builds a second instance
 * with kind 6, chaining a presenter's view to a render of the state, and any kind without its own
 * branch falls to the final sign-in status branch.
 */
package app.driver.actions

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.drawerlayout.widget.DrawerLayout
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.view.SelectItemActivity
import commands.OpenMenu
import core.CallFormat
import core.DetailsView
import core.Payload
import core.ServiceController
import dispatch.OfferResultStream
import dispatch.StateRelay
import screens.ScreenNavigator as DriverScreenNavigator
import events.EventSubject
import flow.AuthEntryPresenter
import flow.BasePresenter
import lists.ItemListLoader
import loglevels.LogLevel
import menus.MenuFragment
import navigation.Transition
import offers.OfferStream
import offers.OrderChangeStream
import app.onboarding.OnboardingStep
import orders.OrderDetailsFlow
import protocol.OfferOutcome
import protocol.OrderChange
import protocol.OrderUpdate
import results.OrderResult
import screens.ScreenNavigator
import screens.ClientTypePresenter
import screens.ContactPresenter
import screens.DetailsPresenter
import screens.LicensePresenter
import screens.PaymentPresenter
import screens.ProfilePresenter
import screens.VehiclePresenter
import sessions.SessionListener
import sessions.SessionWatcher
import state.ScreenState
import stores.MenuStore
import java.util.LinkedHashSet
import java.util.function.Consumer

/**
 * Consumer that runs one of several screen callbacks, chosen by [kind], against [target].
 */
class ActionConsumer(
    val target: Any,
    val kind: Int,
) : Consumer<Any?> {

    /**
     * What arg holds depends on kind. A null arg reaching a non-null cast such as arg as Int
     * throws, as does a target of the wrong class.
     */
    override fun accept(arg: Any?) {

        when (kind) {

            0  -> {
                val controller = target as ListSwipeController
                // Passes the controller its own current items, so the list is shown again from
                // what it already holds.
                controller.showItems(controller.items)
            }

            1  -> {
                val flow = target as OrderDetailsFlow
                (arg as DetailsPresenter).bind(flow.payload as Payload)
            }

            // Only the order is forwarded; the update's reason is dropped here, unlike kinds 3 and
            // 4.
            2  -> ((target as OfferStream).updates as EventSubject<Any>).onNext((arg as OrderUpdate).order)

            3  -> {
                val stream = target as OfferResultStream
                val update = arg as OrderUpdate
                val results = stream.results as EventSubject<Any>
                val order = update.order
                // Reason codes map to outcomes, e.g. reason 2 gives ANOTHER_WIN. Any other code,
                // such as 0 or 7, gives null, and a result is still emitted with that null
                // outcome.
                val outcome = when (update.reason) {
                    1 -> OfferOutcome.OFFER_WIN
                    2 -> OfferOutcome.ANOTHER_WIN
                    3 -> OfferOutcome.ORDER_CANCELLED
                    4 -> OfferOutcome.DRIVER_REJECTED
                    5 -> OfferOutcome.UNASSIGNED_BY_DISPATCHER
                    6 -> OfferOutcome.ORDER_HAS_CHANGED
                    else -> null
                }
                results.onNext(OrderResult(order, outcome))
            }

            4  -> {
                val stream = target as OrderChangeStream
                val update = arg as OrderUpdate
                val changes = stream.changes
                val order = update.order
                // Only two codes map here, and code 2 means UNASSIGNED_BY_DISPATCHER, while the
                // same code means ANOTHER_WIN in kind 3, so the reason is read per stream.
                val change = when (update.reason) {
                    1 -> OrderChange.ORDER_MODIFIED
                    2 -> OrderChange.UNASSIGNED_BY_DISPATCHER
                    else -> null
                }
                // Emitted even when the change is null, as in kind 3.
                changes.onNext(OrderResult(order, change))
            }

            5  -> {
                val presenter = target as DetailsPresenter
                // A null state is skipped and nothing reaches the presenter.
                val state = arg as ScreenState?
                if (state != null) {
                    // The kind 6 consumer carries the state as its target, so whatever DetailsView
                    // withView hands it renders this state.
                    presenter.withView(ActionConsumer(state, 6))
                }
            }

            6  -> {
                val state = target as ScreenState
                (arg as DetailsView).render(state)
            }

            7  -> {
                val binding = (target as DriverMainActivity).viewHolder
                val drawerLayout = binding.drawerLayout
                val drawerView = binding.drawerContentView
                // Toggle the drawer
                if (DrawerLayout.l(drawerView)) {
                    drawerLayout.b(drawerView)
                } else {
                    drawerLayout.m(drawerView)
                }
            }

            // Kinds 8 to 13 each forward a back click to one of six registration presenters and
            // ignore arg.
            8  -> (target as ClientTypePresenter).onBackClicked()

            9  -> (target as ContactPresenter).onBackClicked()

            10 -> (target as ProfilePresenter).onBackClicked()

            11 -> (target as LicensePresenter).onBackClicked()

            12 -> (target as VehiclePresenter).onBackClicked()

            13 -> (target as PaymentPresenter).onBackClicked()

            14 -> {
                val activity = target as DriverScreenOverlayActivity
                val isChecked = arg as Boolean
                // The switch value is saved before any permission check, so it is stored even when
                // the overlay permission is still missing.
                val sharedPreferences = activity.getSharedPreferences(
                    "DRIVER_BUBBLE_SHARED_PREFERENCES_NAME",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit().putBoolean("DRIVER_BUBBLE_ENABLED", isChecked).apply()
                if (isChecked) {
                    Analytics.logEvent("Bubble_Enable")
                } else {
                    Analytics.logEvent("Bubble_Disable")
                }
                // The bubble needs the permission to draw over other apps
                if (isChecked && !Settings.canDrawOverlays(activity)) {
                    val intent = Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.packageName)
                    )
                    // NEW_TASK lets the settings screen start as its own task from this call.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    Analytics.logEvent("Bubble_PermissionRequested")
                }
                // Runs last on every path, after the preference write and any permission request.
                activity.updateBubbleState()
            }

            // Opens the system date settings screen; arg is ignored.
            15 -> (target as DriverSyncTimeActivity).startActivity(Intent("android.settings.DATE_SETTINGS"))

            16 -> {
                val loader = target as ItemListLoader
                val items = arg as MutableList<Any?>
                // The same list object is stored and then given the footer, so loader.items ends
                // with FOOTER, e.g. 3 loaded items become 4 entries.
                loader.items = items
                items.add(ItemListLoader.FOOTER)
                // loaded is set before isReady is asked, and rendering waits for isReady, so a
                // loader that isn't ready keeps the items without drawing them.
                loader.loaded = true
                if (loader.isReady()) {
                    loader.render()
                }
            }

            17 -> {
                val binder = (target as MenuFragment).binder
                // With no binder the click is dropped and no OpenMenu is sent.
                if (binder != null) {
                    (binder.store as MenuStore).actions.onNext(OpenMenu)
                }
            }

            18 -> {
                val step = target as OnboardingStep
                val requestCode = arg as Int
                val transition = step.parent.transition
                step.trace("showDocumentsPage", requestCode, transition)
                (step.getRouter() as ScreenNavigator).open(DocumentsActivity::class.java, requestCode, transition)
            }

            19 -> {
                val step = target as OnboardingStep
                val requestCode = arg as Int
                val transition = step.parent.transition
                step.trace("showRegistrationCompletePage", requestCode, transition)
                (step.getRouter() as DriverScreenNavigator).open(
                    DriverRegistrationCompletedActivity::class.java,
                    requestCode,
                    transition
                )
            }

            // Unlike kinds 18, 19, 27 and 28, this branch opens its screen without a trace call.
            20 -> {
                val step = target as OnboardingStep
                val requestCode = arg as Int
                val transition = step.parent.transition
                (step.getRouter() as DriverScreenNavigator).open(
                    DriverVehicleInfoActivity::class.java,
                    requestCode,
                    transition
                )
            }

            // Kind 21 over a map's overlay state takes the disposed item off it.
            21 -> if (target is mapview.MapOverlayState) target.remove(arg as app.map.overlay.OverlayItem) else {
                // The value below is delivered even if the listener was not in the set, since the
                // result of remove is not checked.
                val store = target as MenuStore
                val listener = arg as SessionListener
                (store.listeners as LinkedHashSet<Any?>).remove(listener)
                // Hand the current value to the listener that was removed
                val value = store.value
                if (value != null) {
                    listener.onValue(value)
                }
            }

            22 -> target as SessionWatcher

            // Kind 23 over an image picker hands the picked result to the picker's consumer.
            23 -> if (target is app.callbacks.CameraGalleryPicker) (target.consumer as Consumer<Any?>?)?.accept(arg) else {
                // If the relay has no consumer, the state is dropped.
                val relay = target as StateRelay
                val state = arg as ScreenState
                relay.consumer?.accept(state)
            }

            // Sets the toggle to disabled and ignores arg.
            24 -> (target as ServiceController).toggle.setEnabled(false)

            25 -> {
                // The message compose screen's presenter (MessageComposeHandler hands it): the recipient field,
                // whose text that handler read, keeps its first 300 characters.
                val presenter = target as message.compose.MessageComposePresenter
                val text = (arg as String).substring(0, 300)
                (presenter.state as message.compose.MessageComposeState).recipientField.setText(text)
            }

            26 -> {
                val presenter = target as AuthEntryPresenter
                val requestCode = arg as Int
                val screen = presenter.screen()
                // Navigation goes through the presenter's screen(), with the transition taken from
                // its host.
                val transition = presenter.host.transition
                (screen as ScreenNavigator).open(AuthActivity::class.java, requestCode, transition)
            }

            27 -> {
                val step = target as OnboardingStep
                val requestCode = arg as Int
                // This step uses a fixed RIGHT_TO_LEFT transition instead of the parent's
                // transition.
                step.trace("showSelectCompanyPage", requestCode, Transition.RIGHT_TO_LEFT)
                (step.getRouter() as DriverScreenNavigator).open(
                    SelectItemActivity::class.java,
                    requestCode,
                    Transition.RIGHT_TO_LEFT
                )
            }

            28 -> {
                val step = target as OnboardingStep
                val requestCode = arg as Int
                val host = step.parent
                // The flag is stored as the string form of true, written before the sign-in status
                // screen opens.
                host.app.preferences.editor.putString("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                val transition = host.transition
                step.trace("showSignInStatusPage", requestCode, transition)
                (step.getRouter() as ScreenNavigator).open(SignInStatusActivity::class.java, requestCode, transition)
            }

            else -> {
                // Catches every kind without a branch, e.g. 29 or -1, and opens the sign-in status
                // screen for a BasePresenter.
                val presenter = target as BasePresenter
                val requestCode = arg as Int
                val args = arrayOf<Any?>(requestCode, Transition.RIGHT_TO_LEFT)
                // The call time and the viewCalled flag are recorded before the trace and before
                // navigation.
                presenter.lastViewCallTime = System.currentTimeMillis()
                presenter.viewCalled = true
                val logger = presenter.host.logger
                // The trace lists the method name with the request code and RIGHT_TO_LEFT as its
                // arguments.
                logger.log(LogLevel.TRACE, null, CallFormat.format("View", "showSignInStatusPage", args))
                (presenter.screen() as ScreenNavigator).open(
                    SignInStatusActivity::class.java,
                    requestCode,
                    Transition.RIGHT_TO_LEFT
                )
            }
        }
    }
}
