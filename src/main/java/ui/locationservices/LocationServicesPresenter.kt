/*
 * Serves two screens from one presenter, chosen by `mode`: 0 drives the location services screen
 * and any other value drives the service selection screen. `createState` builds the screen binding
 * of view elements for that mode. `createEventStream` reads that binding and merges its clicks,
 * plus the `subject` stream, into one event stream. `handleEvent` renders incoming events back
 * onto the binding, and `onDialogResult` feeds a confirmation action into `subject` in mode 0.
 * `createState` has to run before `createEventStream` and `handleEvent`, because both cast `state`
 * to the binding type their branch expects.
 */
package ui.locationservices

import formatting.TextFormatter

import app.base.BaseController

import subjects.OrderList

import binding.ActionElement
import binding.ListElement
import binding.ScreenBinding
import binding.ViewElement

import events.LocationServicesEvent
import app.commands.LocationCommand as LocationServicesEventType
import events.ServiceSelectionEvent
import events.ServiceSelectionEventType
import events.ServiceSelectionState

import app.config.Config
import common.BaseEvent

import mapping.ActionMapper

import model.ServiceItem

import host.DialogButton
import results.DialogResult
import host.ViewHost

import subscriptions.StreamHandle

import lookups.ViewLookup

import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity

import events.ActionEvent
import app.ui.event.LocationPolicyAction as LocationServicesAction
import actions.ServiceSelectionAction

import app.dialogspec.DialogSpec
import screens.LocationServicesBinding

import app.identity.ui.ActionConsumer

import functions.ItemMapper

import loading.LoadingText

import merging.ActionMerger

import operators.MappedStream

import selection.ServiceSelectionBinding
import selection.ServiceSelectionItem

import selectionlookups.SelectionViewLookup

import selectionmapping.SelectionActionMapper

import streamutil.StreamAdapters

import java.util.ArrayList
import java.util.Arrays

/**
 * Every method branches on `mode` the same way (0 or anything else), so one instance always keeps
 * to one screen's binding and event types.
 */
class LocationServicesPresenter(context: Config, val mode: Int) : BaseController(context, 2) {

    /**
     * Assigned anew in each `createEventStream` call. Being lateinit, reading it before that call
     * (for example from `onDialogResult`) throws `UninitializedPropertyAccessException`.
     */
    lateinit var subject: OrderList

    override fun createEventStream(): StreamHandle = when (mode) {
        0 -> {
            subject = OrderList()

            // Button clicks are bound to actions here, then extra streams are merged in, and
            // `build()` yields the handle that is returned.
            val transitions = ActionMerger(this, ActionMapper(24))

            val bi = state as LocationServicesBinding
            transitions.bind(bi.primaryAction, LocationServicesAction.PRIMARY_ACTION)
            transitions.bind(bi.exitAction, LocationServicesAction.EXIT)

            transitions.merge(bi.toolbar.backClicks)

            // Merging `subject` routes actions pushed from `onDialogResult` into the same stream
            // as the button clicks.
            transitions.merge(subject)

            transitions.build()
        }
        else -> {
            subject = OrderList()

            val transitions = ActionMerger(this, SelectionActionMapper(15))

            val bi = state as ServiceSelectionBinding

            transitions.bind(bi.navigationButton, ServiceSelectionAction.EXIT)
            transitions.bind(bi.saveAction, ServiceSelectionAction.SAVE)

            // Unlike mode 0, `subject` is merged only through `MappedStream` and
            // `StreamAdapters.wrap`, not directly.
            transitions.merge(StreamAdapters.wrap(MappedStream(subject, ItemMapper(13), 3)))

            transitions.build()
        }
    }

    /**
     * The elements filled here have to cover those read later, such as `actionLabel` and
     * `exitAction` in mode 0, or `itemList` and `saveButton` otherwise.
     */
    override fun createState(): ScreenBinding {
        return when (mode) {
            0 -> {
                val bi = LocationServicesBinding(this)

                bi.progress = ViewElement(bi, ViewLookup(21))
                bi.content = ViewElement(bi, ViewLookup(22))
                bi.message = ViewElement(bi, ViewLookup(23))
                bi.actionLabel = ViewElement(bi, ViewLookup(24))
                bi.primaryAction = ActionElement(bi, ViewLookup(25))
                bi.exitAction = ActionElement(bi, ViewLookup(26))

                bi
            }
            else -> {
                val bi = ServiceSelectionBinding(this)

                bi.listView = ViewElement(bi, SelectionViewLookup(8))
                bi.saveButton = ViewElement(bi, SelectionViewLookup(9))
                bi.itemList = ListElement(bi, SelectionViewLookup(10))
                bi.saveAction = ActionElement(bi, SelectionViewLookup(11))

                bi
            }
        }
    }

    /**
     * Base handling runs first in both modes; only mode 0 reacts further.
     */
    override fun onDialogResult(dialogId: String?, button: DialogButton?, result: DialogResult?) {

        when (mode) {
            0 -> {
                super.onDialogResult(dialogId, button, result)

                // The id must match the one given to `DialogSpec` in `handleEvent`. `button` and
                // `result` are ignored, so every result for that dialog emits
                // `CONFIRM_LOCATION_POLICY`.
                if ("locationPolicyDialog" == dialogId) {
                    subject.onNext(ActionEvent(LocationServicesAction.CONFIRM_LOCATION_POLICY, null))
                }
            }
            else -> {
                super.onDialogResult(dialogId, button, result)
            }
        }
    }

    override fun handleEvent(presenterEvent: common.BaseEvent) {

        when (mode) {
            0 -> {
                val event = presenterEvent as LocationServicesEvent

                val type = event.type
                val payload = event.payload

                // Dispatch uses the enum ordinal, so reordering the `LocationCommand` constants
                // changes which branch runs.
                when ((type as LocationServicesEventType).ordinal) {
                    0 -> {
                        val bi = state as LocationServicesBinding
                        val label = bi.actionLabel
                        // With no view attached, `host` is null and the label is set to null
                        // content.
                        val host = (state as ScreenBinding).view as ViewHost?
                        val string: String? = if (host != null) {
                            (host as DriverTurnOnLocationServicesActivity).resources.getString(2131886114)
                        } else {
                            null
                        }
                        label.setContent(string)
                        // The payload must be a `Boolean` here, or the cast throws.
                        bi.exitAction.enabledState.post(payload as Boolean)
                    }
                    1 -> {
                        val policy = payload as String
                        val title = component.locationPolicyTitle()
                        // The payload is the raw policy text; only its formatted form becomes the
                        // dialog message.
                        val message = TextFormatter.format(policy)
                        val dialogQueue = (state as ScreenBinding).dialogs
                        val defaultButton = dialogQueue.defaultButton as DialogButton
                        // The dialog gets a single button, which is also its default button.
                        val buttons = Arrays.asList(defaultButton)
                        dialogQueue.show(
                            DialogSpec(
                                "locationPolicyDialog",
                                1,
                                title,
                                message,
                                buttons,
                                defaultButton,
                                null
                            )
                        )
                    }
                    // When the binding has no view, `Optional` is empty and nothing runs.
                    2 -> java.util.Optional.ofNullable((state as ScreenBinding).view).ifPresent(ActionConsumer(4))
                }
            }
            else -> {
                val event = presenterEvent as ServiceSelectionEvent

                val type = event.type
                val payload = event.payload

                val screen = state
                // Same ordinal dispatch as mode 0, over `ServiceSelectionEventType`.
                when ((type as ServiceSelectionEventType).ordinal) {
                    0 -> {
                        val showCross = payload as Boolean
                        val navigationButton = (screen as ServiceSelectionBinding).navigationButton
                        // A payload of true loads the "CROSS" icon and false loads "ARROW_LEFT".
                        val iconName = if (showCross) "CROSS" else "ARROW_LEFT"
                        navigationButton.setContent(iconLoader.load(iconName))
                    }
                    1 -> {
                        val p = payload as ServiceSelectionState

                        val vs = ArrayList<ServiceSelectionItem>()
                        var hasSelection = false

                        // Each `ServiceItem` becomes one row, checked when its id is in
                        // `checkedIds`.
                        for (j in p.items as List<ServiceItem>) {
                            val title = TextFormatter.format(j.group, j.name, j.details, component)
                            val state: Boolean = p.checkedIds.contains(j.id)
                            // For example, with `currentGroup` "A", items in group "A" are not
                            // clickable while an item in group "B" is.
                            val clickable: Boolean = (j.group != p.currentGroup)
                            vs.add(ServiceSelectionItem(j.id, title, state, clickable))

                            // Becomes true once any row is clickable, whatever its checked state.
                            // An empty list or rows all in `currentGroup` leave it false, which
                            // disables the save button.
                            hasSelection = hasSelection or clickable
                        }

                        val bi = screen as ServiceSelectionBinding
                        bi.itemList.setItems(vs)
                        bi.saveButton.enabledState.post(hasSelection)
                    }
                    2 -> {
                        // True shows the loading overlay with a `LoadingText`; false hides it.
                        val toggleOn = payload as Boolean
                        if (toggleOn) {
                            (screen as ServiceSelectionBinding).loading.show(LoadingText(component, 1))
                        } else {
                            (screen as ServiceSelectionBinding).loading.hide()
                        }
                    }
                }
            }
        }
    }
}
