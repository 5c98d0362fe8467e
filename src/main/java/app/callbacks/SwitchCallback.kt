/*
 * Routes many small callbacks through one class: the caseId given at construction picks the branch
 * that runs in apply, accept and bind, and owner is cast to whatever type that branch needs. apply
 * turns a request, entry, id, index or raw item into an operation, a deferred source or a mapped
 * model. accept pushes values or errors into screens, trackers, monitors and loggers, and bind
 * fills list rows. create, then and onReset ignore caseId. A caseId paired with an owner of the
 * wrong type fails at the first cast, so each instance must be built with a matching pair.
 */
package app.callbacks

import actions.ActionRow
import actions.ActionRowView
import android.content.Context
import audio.AudioOption
import audioviews.AudioOptionViewHolder
import banners.Banner
import cards.Card
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import common.Logger
import common.RequestSender
import comparators.SwitchComparator
import config.ConfigSnapshot
import database.DatabaseCallback
import dbconfig.HelperConfiguration
import deferred.ActionDeferred
import deferred.CallableDeferred
import detailbinders.DetailBinder
import details.DetailRow
import details.DetailRowView
import details.LinkDetailRow
import details.LinkDetailRowView
import details.NoteDetailRow
import details.NoteDetailRowView
import details.TextDetailRow
import details.TextDetailRowView
import detailviews.DetailRowViewHolder
import detailviews.LinkDetailRowViewHolder
import detailviews.NoteDetailRowViewHolder
import detailviews.TextDetailRowViewHolder
import entries.Entry
import functional.Receiver
import functional.Transform
import geocoding.AddressLookup
import geocoding.AddressTask
import geocoding.GeocoderClient
import geocoding.RemoteRepository
import injection.InstanceProvider
import items.Item
import java.util.Collections
import lists.ItemBinder
import lists.ItemView
import loaders.EntryLoader
import mappers.AltTileMapper
import mappers.BannerMapper
import mappers.CardMapper
import mappers.EntryMapper
import mappers.NoticeMapper
import mappers.TileMapper
import model.EntityId
import notices.Notice
import observers.ModeObserver
import optionkinds.OptionKind
import options.OptionItem
import orders.Order
import params.RequestParams
import payloads.PayloadData
import paymentbinders.PaymentTypeBinder
import paymentbinders.PaymentTypeView
import payments.PaymentTitles
import permissionmodel.Permission
import progress.ProgressState
import progress.ResetListener
import protocol.DriverStatus
import protocol.LookupRequest
import protocol.OrderState
import protocol.PaymentType
import protocol.QueryRequest
import protocol.RawItem
import repositories.Repository
import requests.Request
import rxhooks.Assembly
import screens.ListScreen
import screens.PermissionScreen
import screens.RequestCallback
import settings.SettingsBinder
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteimpl.DefaultOpenHelper
import state.PermissionRequester
import state.StateSnapshot
import steps.SwitchStep
import strings.StringsOwner
import subjects.CompletionSubject
import sync.SyncAction
import sync.SyncManager
import text.Texts
import tiles.Tile
import tracking.OnlineTracker
import transfers.TransferMonitor
import transforms.SwitchTransform
import values.FlatMappedValue
import viewutils.ViewUtils
import views.ActionRowViewHolder
import views.PaymentTypeViewHolder
import widgets.OptionRow

/**
 * owner is the object every branch works on. caseId is fixed at construction, so one instance
 * serves a single role for its whole life.
 */
class SwitchCallback(@JvmField val owner: Any?, @JvmField val caseId: Int)
    : ItemBinder, Receiver, Transform, ResetListener, OpenHelperFactory, SuccessContinuation<Any?, Any?>, ej.h_2 {

    /**
     * Any caseId not listed falls to the else branch and casts owner to AltTileMapper. This
     * includes ids meant for accept or bind, so the role must match the interface it is called
     * through. t is whatever input the chosen branch expects.
     */
    override fun apply(t: Any?): Any? {
       return when (caseId) {
           10 -> {
               val sender = owner as RequestSender
               // The request is built from the params' payload and carries a RequestCallback made
               // on the same sender. The executed call is converted with toOperation before it is
               // returned.
               val builder = Request.builder((t as RequestParams).payload)
               builder.setCallback(RequestCallback(sender, 2))
               val request = builder.build()
               sender.client.execute(request).toOperation()
           }
           15 -> {
               val loader = owner as EntryLoader
               val entry: Item = t as Entry
               val repository = loader.repository
               // The entry's payload must be PayloadData whose id is an EntityId, or the cast
               // throws before any query is sent.
               val id = (entry.payload as PayloadData).id as EntityId
               val remote = repository as RemoteRepository
               val query = QueryRequest()
               query.id = id
               // SwitchStep receives the loader and the original entry, so the flat-mapped step
               // has both the query result and the entry it was built for. As in cases 17 and 18,
               // the source goes through Assembly before it is returned.
               val result = remote.api.client.query(query).transform(SwitchTransform(7))
               val step = SwitchStep(19, loader, entry)
               Assembly.onValueSource(FlatMappedValue(result, step, 2))
           }
           16 -> {
               val repository = owner as Repository
               val id = t as EntityId
               val remote = repository as RemoteRepository
               val lookup = LookupRequest()
               lookup.id = id
               // Case 16 returns the lookup call's result directly, without an Assembly hook.
               remote.api.client.lookup(lookup)
           }
           17 -> {
               val provider = owner as InstanceProvider
               // The SyncManager is taken from the provider only when this branch runs, not when
               // the callback is constructed.
               val manager = provider.get() as SyncManager
               val action = SyncAction(manager, 3)
               // The sync action is wrapped, not invoked, in this method.
               Assembly.onDeferred(ActionDeferred(action, 2))
           }
           18 -> {
               val lookup = owner as AddressLookup
               val index = t as Int
               // t must be a boxed Int. AddressTask gets it together with the lookup and is
               // wrapped in a CallableDeferred rather than called here.
               val task = AddressTask(lookup, index)
               Assembly.onDeferred(CallableDeferred(task, 0))
           }
           // Cases 24 to 28 and the else branch map a RawItem with the mapper held in owner, then
           // cast the result to that mapper's model. Case 25 instead stores a LinkResponse when
           // owner is an AccountStore: a second response with the same accountId replaces the
           // first, a null accountId throws, and the response itself is returned.
           24 -> (owner as CardMapper).map(t as RawItem) as Card
           // An account store keeps the server's answer to a mobile money account set, by its id.
           25 -> if (owner is accounts.AccountStore) (t as api.LinkResponse).also { owner.accounts[it.accountId!!] = it } else (owner as BannerMapper).map(t as RawItem) as Banner
           26 -> (owner as NoticeMapper).map(t as RawItem) as Notice
           27 -> (owner as EntryMapper).map(t as RawItem) as Entry
           28 -> (owner as TileMapper).map(t as RawItem) as Tile
           else -> (owner as AltTileMapper).map(t as RawItem) as Tile
       }
    }

    /**
     * caseId picks the receiver. Any caseId not listed treats t as an error and sends it to a
     * CompletionSubject, so t must then be a Throwable.
     */
    override fun accept(t: Any?) {
        when (caseId) {
            6 -> (owner as ListScreen).showItems(t as List<*>)
            7 -> {
                val requester: PermissionRequester = owner as PermissionScreen
                // The permission request carries the collection passed in t unchanged.
                requester.request(Permission.SHOW_NOTIFICATIONS, t as Collection<*>)
            }
            // Only the snapshot's mode reaches the observer.
            12 -> (owner as ModeObserver).update((t as StateSnapshot).mode)
            19 -> {
                val tracker = owner as OnlineTracker
                val status = t as DriverStatus
                // Repeated statuses are ignored: the fields change and refresh runs only when the
                // status differs from the stored one. online is true for ONLINE, BUSY and
                // BUSY_AVAILABLE_FOR_JOB. For example, going from BUSY to ONLINE still refreshes,
                // even though online stays true.
                if (status != tracker.status) {
                    tracker.status = status
                    tracker.online = status == DriverStatus.ONLINE || status == DriverStatus.BUSY ||
                            status == DriverStatus.BUSY_AVAILABLE_FOR_JOB
                    tracker.refresh(false)
                }
            }
            20 -> {
                val monitor = owner as TransferMonitor
                val order = t as Order
                val primary = monitor.primary
                // An order in TRANSFERRING is added to both collections, and any other state
                // removes it from both. After each removal, a collection that is empty is stopped,
                // even if the order was never in it.
                if (order.getState() == OrderState.TRANSFERRING) {
                    primary.add(order)
                    monitor.secondary.add(order)
                } else {
                    val primaryItems = primary.items
                    primaryItems.remove(order)
                    if (primaryItems.isEmpty()) {
                        primary.stop()
                    }
                    val secondary = monitor.secondary
                    val secondaryItems = secondary.items
                    secondaryItems.remove(order)
                    if (secondaryItems.isEmpty()) {
                        secondary.stop()
                    }
                }
            }
            21 -> {
                val sink = owner as O1_2
                @Suppress("UNCHECKED_CAST")
                val list = t as MutableList<Any?>?
                if (list != null) {
                    // The list is sorted in place, in the reverse of SwitchComparator's order, and
                    // then the same list is handed on. A null list skips sorting and is passed on
                    // as null.
                    Collections.sort(list, Collections.reverseOrder(SwitchComparator(8)))
                }
                sink.h(list)
            }
            22 -> {
                // Geocoding failures are only logged, and t must be the Throwable.
                val geocoder = owner as GeocoderClient
                (geocoder.logger as Logger).logError("Error occurred during geocoding", t as Throwable)
            }
            else -> (owner as CompletionSubject).onError(t as Throwable)
        }
    }

    /**
     * owner must be a Context. The callback is checked first, so a configuration missing both the
     * callback and the name gets the callback message. A null or empty name is rejected next.
     */
    override fun create(configuration: HelperConfiguration): OpenHelper {
        val context = owner as Context
        val name = configuration.name as String?
        val callback = configuration.callback as DatabaseCallback?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        HelperConfiguration(context, name, callback, true, true)

        return DefaultOpenHelper(context, name,
                callback, true, true)
    }

    /**
     * Ignores the previous task's result and returns a task already completed with the
     * ConfigSnapshot held in owner.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(owner as ConfigSnapshot)
    }

    /**
     * Clears the busy flag whenever a reset is reported.
     */
    override fun onReset() {
        (owner as ProgressState).busy = false
    }

    /**
     * Fills a list row from t, with caseId picking the row kind. Any caseId not listed binds an
     * ActionRow, using the icons of a PaymentTypeBinder owner.
     */
    override fun bind(t: Any?, u: ItemView) {
        when(caseId) {
            1 -> {
                val photo = t      as PaymentType
                val io = u as PaymentTypeView
                val type = (owner as PaymentTypeBinder).icons

                // The branch is chosen by the enum's ordinal, so reordering PaymentType constants
                // changes which icon and title each type gets. Ordinals 2 and 6 share one icon but
                // take their title from the actual type, while ordinals 3 to 12 pass a fixed
                // constant. An ordinal above 12 leaves the row as it was.
                when(photo.ordinal) {
                    0 -> {
                        val target = io as PaymentTypeViewHolder
                        // Ordinals 0 and 1 are the only ones titled from the binder's payment
                        // strings rather than PaymentTitles.
                        ViewUtils.setIcon(type, "PAYMENT_COUPON", target.icon)
                        val couponIconView = target.title

                        couponIconView.setText(
                            (owner as PaymentTypeBinder).paymentStrings().couponLabel()
                        )
                    }
                    1 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "CREDIT_CARD", target.icon)
                        val creditCardView = target.title

                        creditCardView.setText(
                            (owner as PaymentTypeBinder).paymentStrings().creditCardLabel()
                        )
                    }
                    2, 6 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "APPLE_PAY", target.icon)
                        val appleView = target.title

                        appleView.setText(
                            PaymentTitles.titleOf(photo)
                        )
                    }
                    3 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_PIX", target.icon)
                        val pixeView = target.title

                        pixeView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_PIX)
                        )
                    }
                    4 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_GOPAY", target.icon)
                        val goPeyView = target.title

                        goPeyView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_GOPAY)
                        )
                    }
                    5 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_MTN", target.icon)
                        val mtnView = target.title

                        mtnView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_MTN)
                        )
                    }
                    7 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_MPESA", target.icon)
                        val mpesaView = target.title

                        mpesaView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_MPESA)
                        )
                    }
                    8 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_ZAIN_CASH", target.icon)
                        val zainCashView = target.title

                        zainCashView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_ZAIN_CASH)
                        )
                    }
                    9 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_FAWRY", target.icon)
                        val fawryView = target.title

                        fawryView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_FAWRY)
                        )
                    }
                    10 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_DANA", target.icon)
                        val danaView = target.title

                        danaView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_DANA_E_WALLET)
                        )
                    }
                    11 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_SMARTRAHAL", target.icon)
                        val rahalView = target.title

                        rahalView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_RAHAL)
                        )
                    }
                    12 -> {
                        val target = io as PaymentTypeViewHolder
                        ViewUtils.setIcon(type, "PAYMENT_ORANGE_MONEY", target.icon)
                        val omView = target.title

                        omView.setText(
                            PaymentTitles.titleOf(PaymentType.BY_ORANGE_MONEY)
                        )
                    }
                }
            }
            2 -> {
                val criteria = u      as AudioOptionViewHolder
                val photo = t  as AudioOption
                val flavour = (owner as SettingsBinder).icons
                // Every audio option shows the same speaker icon; only the title, taken from the
                // device label, varies.
                ViewUtils.setIcon(flavour, "IC_SPEAKER", criteria.icon)
                val io = criteria.title

                io.setText(
                    photo.device.label
                )
            }
            4 -> {
                val ic = u as DetailRowView
                val photo = t  as DetailRow
                val io = owner as DetailBinder
                val holder = ic as DetailRowViewHolder
                // Icon, marker and title are set for every detail row before the view type decides
                // which value field to fill.
                ViewUtils.setIcon(io.icons, photo.iconKey, holder.icon)
                holder.marker.setVisible(photo.markerVisible)
                holder.title.setText(photo.title)

                // The view's type, not the row's, picks the branch, so the row must be the
                // matching subclass or its cast throws. A view of any other type gets only the
                // common fields. Each value view is hidden when Texts.hasText reports no text.
                when(ic) {
                    is LinkDetailRowView -> {
                        photo as LinkDetailRow

                        val value = photo.value
                        val link = (ic as LinkDetailRowViewHolder).link
                        link.setText(value)
                        link.setAction(photo.action)
                        link.setVisible(Texts.hasText(value))
                    }
                    is TextDetailRowView -> {
                        val value = (photo as TextDetailRow).value
                        val text = (ic as TextDetailRowViewHolder).text
                        text.setText(value)
                        text.setVisible(Texts.hasText(value))
                    }
                    is NoteDetailRowView -> {
                        val value = (photo as NoteDetailRow).value
                        val note = (ic as NoteDetailRowViewHolder).note
                        note.setText(value)
                        note.setVisible(Texts.hasText(value))
                    }
                }
            }
            5 -> {
                val paywallItem = u      as OptionRow
                val photo = t  as OptionItem
                val io: StringsOwner = owner as
                        SettingsBinder

                // Option rows always hide the icon and the hint. The label comes from the kind's
                // ordinal: 0 to 3 map to strings, and any later kind falls back to its toString.
                paywallItem.icon.setVisible(false)
                val label = paywallItem.label
                val kind = photo.kind as OptionKind
                label.setValue(
                    when (kind.ordinal)
                    {
                        0 -> io.strings().firstKindLabel()
                        1 -> io.strings().secondKindLabel()
                        2 -> io.strings().thirdKindLabel()
                        3 -> io.strings().fourthKindLabel()
                        else -> kind.toString()
                    })
                paywallItem.hint.setVisible(false)
                // enabled is cast to Boolean, so a null value fails here.
                paywallItem.toggle.checked.setValue(photo.enabled as Boolean)
            }
            else -> {
                // The button's enabled state follows the row, while the link always receives the
                // row's value and action.
                val type = (owner as PaymentTypeBinder).icons
                val photo = t  as ActionRow
                val criteria = u      as ActionRowView
                val io = criteria as ActionRowViewHolder

                ViewUtils.setIcon(type, photo.iconKey, io.icon)

                io.button.setText(photo.title)
                io.button.setEnabled(photo.enabled)
                io.link.setText(
                    photo.value
                )
                io.link.setAction(photo.action)
            }
        }
    }
}
