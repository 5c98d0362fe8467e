/*
 * Holds four untyped fields whose meaning is set by whichever constructor built the instance. Each
 * method casts those fields back to the types that one constructor stored, so a method works only
 * on an instance made by its matching constructor. For example, put2 and onEntryEvicted need the
 * no-argument constructor's map and reference queue, and formatAddress needs the strings and
 * builders of the two-argument one. Address text flows from formatAddress through matchesQuery
 * into fillResult, reusing string builders kept in holder between calls. The event constructors
 * only wire subjects or relays at creation.
 */
package app.core2

import android.app.Application
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.U_2
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.h0_2
import app.actionmode.ActionCallbackKey
import app.actionmode.ActionWrapper
import app.address.AddressBuilders
import app.analytics.AnalyticsModule
import app.args.ComponentArgs
import app.base.CacheKey
import app.base.Strings
import app.bindings.BindingFactory
import app.buttons.ActionButton
import app.cache.CacheEntry
import app.cache.CacheResult
import app.cache.CacheTarget
import app.cache.EvictionListener
import app.callbacks.HubCallback
import app.client.SessionClient
import app.collection.MenuWrapperMap
import app.core.Filter
import app.core.FilterBuilder
import app.core.QueryBuilder
import app.core.QueryResult
import app.core.Request2
import app.defaults.DefaultConfig
import enums.DetailLevels
import events.EventSource
import app.factories.ModuleFactory
import app.identity.ui.DispatchingSupplier
import app.inject.ProvisionChecks
import app.labels.ChannelLabels
import app.lifecycle2.CreationExtras
import app.lifecycle2.MutableCreationExtras
import app.logging.Logger2
import app.menu.MenuAdapter
import app.menu.MenuInterface
import app.menu.MenuWrapper
import app.menuitem.MenuItemAdapter
import app.model2.ChannelItem
import app.modules.ContextModule
import app.money.BoundSupplier
import app.money.NumberFormatter
import app.money.CurrencyFormatHelper
import app.net.GeoService
import data.Dao
import app.operators.TimedStream
import app.core.AddressParts
import app.plugins.StreamPlugins
import app.providers.ServiceComponent
import app.providers.ServiceContext
import app.reflect.ClassMapping
import app.reporting.Reporter
import app.resources.StringResources
import app.resources2.ButtonStyle
import app.resources2.ResourceId
import app.runnables.HubTask
import app.rx.EventRelay
import app.rx.EventSubject
import app.scope.ScopeHolder
import app.stream.EventStream
import app.stream.Scheduler
import app.sync.Clock
import app.driver.profile.ValueSupplier as TaskSupplier
import app.texts.ResourceProvider
import app.threading.SimpleThreadFactory
import app2.Provider3
import app2.ProviderCache
import commonutil.SortableLabel
import commonutil.TextUtils2
import java.lang.ref.ReferenceQueue
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.function.Function
import java.util.function.Supplier
import java.util.regex.Pattern
import kotlin.collections.J_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.i_2
import payments.Address2
import payments.AddressType
import payments.ChatId
import payments.LatLng2
import payments.Money

class ResourceHub {
    @JvmField val storage: Any?
    @JvmField val source: Any?
    @JvmField val sink: Any?
    @JvmField var holder: Any? = null

    /**
     * Registers the entry with the reference queue kept in sink, then replaces any earlier entry
     * under the same key. The whole step holds this instance's monitor, the same one
     * onEntryEvicted takes.
     */
    @Synchronized
    fun put2(key: CacheKey?, result: CacheResult?) {
        val entry = CacheEntry(
            key,
            result,
            sink as ReferenceQueue<in CacheEntry>
        )
        val old =
            (source as HashMap<CacheKey?, CacheEntry?>).put(key, entry)
        // The replaced entry loses its target and is cleared, so if it later reaches
        // onEntryEvicted, that method returns before any listener call.
        if (old != null) {
            old.target = null
            old.clear()
        }
    }

    /**
     * Drops the entry's key from the map. Only when the entry is cacheable and still has a target
     * does it tell the listener in holder that the resource was released. holder is null after the
     * no-argument constructor, so it must be assigned an EvictionListener before any such entry
     * gets here, or the cast fails.
     */
    fun onEntryEvicted(entry: CacheEntry) {
        val target: CacheTarget
        synchronized(this@ResourceHub) {
            (source as HashMap<Any?, Any?>).remove(entry.key)
            val resource = entry.target
            // An entry marked not cacheable and one whose target was dropped both end here, with
            // the key already removed.
            if (!entry.isCacheable || resource == null) {
                return
            }
            target = resource
        }
        // The released resource is handed back outside the lock
        val result = CacheResult(
            target,
            true,
            false,
            entry.key,
            holder as EvictionListener
        )
        (holder as EvictionListener).onEntryReleased(entry.key, result)
    }

    /**
     * Stores the four values as given, so the caller must pass the types that the intended methods
     * cast to.
     */
    constructor(storage: Any?, source: Any?, sink: Any?, holder: Any?) {
        this.storage = storage
        this.source = source
        this.sink = sink
        this.holder = holder
    }

    /**
     * Needs the four-argument constructor: source gives the primary button text and sink gives the
     * message. The request's first argument is always null.
     */
    fun createRequest(): Request2 {
        val c = TaskSupplier(11)
        val s = (source as StringResources).primaryButtonText()
        val a = ActionButton(c, ResourceId(s, ButtonStyle.PRIMARY))
        val s1 = (sink as ResourceProvider).requestMessage()
        return Request2(null, s1, a)
    }

    /**
     * Builds a two-choice query whose message is the displayed amount, formatted with the currency
     * helper in holder. Accepting runs input and dismissing runs mapper.
     */
    fun buildQuery(
        input: Supplier<*>?,
        mapper: Supplier<*>?,
        displayedRef: Money?
    ): QueryResult {
        val i = QueryBuilder(3)
        val b = source as StringResources
        i.message = b.formatAmountMessage((holder as CurrencyFormatHelper).formatWithCurrency(displayedRef))
        i.addOption(input, b.acceptText())
        i.setDismiss(mapper, b.declineText())
        return i.build()
    }

    /**
     * Uses the GeoService in storage for the filter's source, title and hint. referenceLocation
     * goes to the builder along with the source, and the cancel action is bound to fetchDetails.
     */
    fun buildFilter(referenceLocation: Function<*, *>?, fetchDetails: Supplier<*>?): Filter {
        val a1: GeoService = storage as GeoService
        val f = FilterBuilder(a1.filterSource(), referenceLocation)
        f.title = a1.filterTitle()
        f.hint = a1.filterHint()
        f.addAction(fetchDetails, (source as StringResources).cancelText())
        return f.build()
    }

    /**
     * Lists one option per channel item in the given order, each labelled by ChannelLabels and
     * paired with input and that item, plus a cancel dismiss bound to mapper. items must not be
     * null and must hold ChannelItem objects, or the cast or the loop fails. An empty list yields
     * a query with only the dismiss choice.
     */
    fun buildMany(
        input: Function<*, *>?,
        mapper: Supplier<*>?,
        items: List<*>?
    ): QueryResult {
        val b = source as StringResources
        val i = QueryBuilder(3)
        i.title = (sink as ResourceProvider).channelChoiceTitle()
        for (t1 in items as List<ChannelItem>) {
            val s = ChannelLabels.labelOf(t1, null, b)
            i.addOption(
                BoundSupplier(17, input, t1),
                s
            )
        }
        i.setDismiss(mapper, b.cancelText())
        return i.build()
    }

    /**
     * A plain title-and-message query, with a positive option running input and a negative dismiss
     * running mapper.
     */
    fun buildPlain(input: Supplier<*>?, mapper: Supplier<*>?): QueryResult {
        val i = QueryBuilder(3)
        val b = source as StringResources
        i.title = b.titleText()
        i.message = (sink as ResourceProvider).dialogMessage()
        i.addOption(input, b.positiveText())
        i.setDismiss(mapper, b.negativeText())
        return i.build()
    }

    /**
     * Needs the strings-and-formatter constructor. phoneNumber serves as the query text: leading
     * street parts that repeat it are skipped, and it is stripped from the start of a fallback
     * formatted address. With a null addr, no parts are built and only the type-based fill below
     * runs.
     */
    fun formatAddress(
        j0: SortableLabel,
        addressType: AddressType?,
        addr: Address2?,
        phoneNumber: String?,
        location: LatLng2?,
        detailLevel: Int
    ): SortableLabel {
        val b = source as StringResources
        // These builders are shared by every call on this instance and are emptied at the end of
        // the address branch, so calls must not overlap.
        val d1 = holder as AddressBuilders
        var a: AddressParts? = null
        if (addr != null) {
            var v = addr.state
            var w = addr.country
            // For these country codes, state and country are left out of every line.
            if ("SO".equals(addr.countryCode, ignoreCase = true) || "SOM".equals(
                    addr.countryCode,
                    ignoreCase = true
                )
            ) {
                v = null
                w = null
            }
            // Only these country codes keep the postcode; elsewhere its slot stays empty.
            val s1 =
                if ("GB".equals(addr.countryCode, ignoreCase = true) || "GBR".equals(
                        addr.countryCode,
                        ignoreCase = true
                    )
                ) addr.postcode else null
            val s2 = if (addr.city != null) addr.city else addr.town
            // Slot order matters below: 0 house number, 1 street, 2 district, 3 city or else town,
            // 4 county, 5 postcode, 6 state, 7 country.
            val s: Array<String?> =
                arrayOf<String?>(addr.houseNumber, addr.street, addr.district, s2, addr.county, s1, v, w)
            // Lower bound of the kept slots. It is derived from the constant 1, not from
            // detailLevel, so it is the same on every call.
            var i2: Int = when (DetailLevels.ordinalOf(1)) {
                0 -> 0
                1 -> 4
                2 -> 2
                else -> throw RuntimeException("Undefined detail level: " + "Complete")
            }
            // Upper bound of the kept slots, from the requested level: ordinal 0 keeps up to the
            // country, 1 up to the county and 2 up to the district. Any other ordinal throws.
            var i1: Int = when (DetailLevels.ordinalOf(detailLevel)) {
                0 -> 7
                1 -> 4
                2 -> 2
                else -> throw RuntimeException(
                    "Undefined detail level: " + when (detailLevel) {
                        1 -> "Complete"
                        2 -> "City"
                        3 -> "Street"
                        else -> "null"
                    }
                )
            }
            var i: Int
            // i5 counts the empty slots before the first kept part; i6 stays 1 until the first
            // present part is seen.
            var i5 = 0
            var i6 = 1
            // Keep only the parts within the detail range; the range reaches at least the first present part
            i = 0
            while (i < 8) {
                // The bound is raised before the keep test at the same index, so the first present
                // part is kept when it lies at or above the lower bound. Example: with lower bound
                // 0 and upper bound 2, an address holding only city and country raises the bound
                // to 3, keeping the city and dropping the country.
                if (i6 != 0 && s[i] != null) {
                    i6 = 0
                    i1 = Math.max(i1, i)
                }
                // Slot 5 bypasses the range, so a GB postcode survives even a narrow detail level.
                s[i] = if (i >= i2 && i <= i1 || i == 5) TextUtils2.normalize(s[i]) else null
                i++
            }
            i = 0
            while (i < 8) {
                if (s[i] != null) {
                    break
                }
                i5++
                i++
            }
            a = AddressParts(6)
            // When addressOrder() is "2", slots 0 to 2 are walked as district, street, house
            // number; the other slots keep their order.
            val equals: Boolean = b.addressOrder() == "2"
            var lowest = 8
            i = 0
            while (i < 8) {
                // The first three parts are taken in reverse order when asked for
                val i7 = if (equals && i <= 2) 2 - i else i
                var s3: String? = s[i7]
                // Each kept part goes to the one-line builder; slots 0 to 2 also go to the street
                // builder and the rest to the other builder, each joined with ", ". The query
                // skips below apply only while nothing has been collected, so a matching part
                // after the first accepted one is kept.
                if (s3 != null && (i7 < 8 || i7 <= i5 || i7 <= 2)) {
                    // Skip the address part if it matches the query itself
                    if ((d1.full as StringBuilder).length == 0 && i7 <= 2 && phoneNumber != null && matchesQuery(
                            phoneNumber,
                            s3
                        )
                    ) {
                        i++
                        continue
                    }
                    // Or is the very same string
                    if ((d1.full as StringBuilder).length == 0 && i7 <= 2 && phoneNumber === s3) {
                        i++
                        continue
                    }
                    // The first part gets its own formatting
                    if (i7 == 0) {
                        s3 = b.formatHouseNumber(s3)
                    }

                    // Street
                    val isStreet = i7 <= 2

                    // One-line address
                    val b1 = d1.full as StringBuilder
                    if (b1.length > 0) b1.append(", ")
                    b1.append(s3)

                    // Street address or the rest
                    var b2: StringBuilder? = null
                    if (isStreet) b2 = d1.street as StringBuilder
                    else b2 = d1.rest as StringBuilder
                    if (b2.length > 0) b2.append(", ")
                    b2.append(s3)
                    lowest = Math.min(lowest, i7)
                }
                i++
            }

            // Some countries don't have the route in the other fields
            if (phoneNumber == null && addr.route != null) {
                // The route is prepended, not appended, to the one-line and street builders, and
                // only when it is not blank and its text is not already in the one-line text.
                // Example: one-line "C, P" with route "R" becomes "R, C, P".
                if ((d1.full as StringBuilder).lastIndexOf(addr.route) == -1) {
                    val route: String? = addr.route
                    val c4 = d1.street as StringBuilder
                    val b1 = d1.full as StringBuilder
                    if (route != null && route.trim { it <= ' ' }.length > 0) {
                        if (b1.length > 0) {
                            b1.insert(0, ", ")
                            b1.insert(0, route)
                        } else b1.append(route)
                        if (c4.length > 0) {
                            c4.insert(0, ", ")
                            c4.insert(0, route)
                        } else c4.append(route)
                    }
                }
            }
            var oneline: String? = null
            val b1 = d1.full as StringBuilder
            val c4 = d1.street as StringBuilder

            // Without collected parts the combined address of the record is used
            val b2 = d1.full as StringBuilder
            val d3 = d1.rest as StringBuilder
            if (b1.length == 0) {
                oneline = addr.formattedAddress
                // A combined address that starts with the query loses that start
                if (oneline != null && TextUtils2.hasText(phoneNumber) && TextUtils2.hasText(oneline) && oneline.startsWith(phoneNumber!!)) {
                    // Example: query "X" with formatted address "X, Y" gives "Y". The query is
                    // quoted so that its characters are matched literally.
                    oneline = oneline.replaceFirst((Pattern.quote(phoneNumber) + ", ").toRegex(), "")
                }
            } else oneline = b2.toString()
            a.singleLine = oneline
            // mainLine falls back to the single line when no street part was collected, and
            // detailLine is set only when both street parts and other parts exist.
            a.mainLine = if (c4.length == 0) a.singleLine as String? else c4.toString()
            a.detailLine =
                if (d3.length == 0 || c4.length == 0) null else d3.toString()
            // Reset here because the next call reuses the same builders.
            b2.setLength(0)
            c4.setLength(0)
            d3.setLength(0)
        }
        // This is null when addr is null; otherwise it is passed as the suffix of every result
        // below.
        val s1: String? = a?.singleLine as String?
        if (addressType != null) {
            // Ordinal 0 passes the location's accuracy as weight, and ordinals 1 and 2 pass no
            // weight. A null type or any other ordinal falls through to the fill below.
            when (addressType.ordinal) {
                0 -> {
                    fillResult(j0, phoneNumber, a, addressType, location, if (location == null) null else location.accuracy, s1)
                    return j0
                }
                1, 2 -> {
                    fillResult(j0, phoneNumber, a, addressType, location, null, s1)
                    return j0
                }
            }
        }
        // No prefix, name or weight is set here; only the single line, as suffix, carries text.
        j0.type = addressType
        j0.prefix = null
        j0.name = null
        j0.weight = null
        j0.hidden = true
        j0.suffix = s1
        j0.separator = ", "
        return j0
    }

    // Every word of the part has to agree with some word of the query:
    // one is the start of the other, or they part only at a closing dot
    private fun matchesQuery(s: String, s3: String): Boolean {
        // Both strings are lowercased with the default locale and split on single spaces, so
        // doubled spaces yield empty words, and an empty word agrees with any word.
        val s4: String = s.lowercase(Locale.getDefault())
        val s2: String = s3.lowercase(Locale.getDefault())
        val ss1: Array<String> = Pattern.compile(" ").split(s4)
        val ss2: Array<String> = Pattern.compile(" ").split(s2)
        // Example: the part word "st." against the query word "street" agrees up to index 2, where
        // the part has its final dot, so it matches. The part word "road" against "rd" differs at
        // index 1 and fails.
        words@ for (s17 in ss2) {
            for (s18 in ss1) {
                val min = Math.min(s17.length, s18.length)
                var i10 = 0
                while (i10 < min) {
                    val c1 = s17[i10]
                    val c2 = s18[i10]
                    if (c1 != c2) {
                        break
                    }
                    i10++
                }
                // The i10 == min test comes first, so the indexed reads run only when a mismatch
                // left i10 below both lengths.
                if (i10 == min || s17[i10] == '.' && i10 == s17.length - 1 || s18[i10] == '.' && i10 == s18.length - 1) {
                    continue@words
                }
            }
            // No query word agreed with this part word, so the whole part fails.
            return false
        }
        return true
    }

    /**
     * Needs the context-and-callback constructor. Wrappers are matched to the mode by identity and
     * reused, and a new one is created and kept only on a miss. Nothing in this class removes
     * them, so the list grows by one per distinct mode.
     */
    fun getWrapper(mode: ActionCallbackKey?): ActionWrapper {
        val size = (sink as java.util.ArrayList<ActionWrapper?>).size
        for (i in 0..<size) {
            val e: ActionWrapper? = (sink as java.util.ArrayList<ActionWrapper?>)[i]
            if (e != null && e.wrapped === mode) {
                return e
            }
        }
        val e: ActionWrapper = ActionWrapper(source as Context?, mode)
        (sink as java.util.ArrayList<ActionWrapper?>).add(e)
        return e
    }

    /**
     * Needs the store constructor. Lookup, creation and replacement all run while holding the lock
     * object that constructor created, so calls on one instance are serialized.
     */
    fun getViewModel(modelClass: i_2, key: String): d0_2 {
        val vm: d0_2
        synchronized(holder as Clock) {
            val store = storage as h0_2
            // When modelClass.d accepts the stored entry, it is returned as is, after X_2.a is
            // called on it if the factory is an a0_2 whose d is set.
            val existing = store.a.get(key) as d0_2?
            if (modelClass.d(existing)) {
                // existing view model is returned
                val factory = source as f0_2
                if (factory is a0_2) {
                    val viewModel = existing!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        X_2.a(viewModel, factory.e!!, lifecycle)
                    }
                }
                vm = existing as d0_2
            } else {
                // The key is added to a new MutableCreationExtras built from the defaults, and
                // only that object is passed to the factory.
                val extras: MutableCreationExtras =
                    MutableCreationExtras(sink as CreationExtras)
                extras.set(X_2.e, key)
                val factory = source as f0_2
                // Older factories may lack the newer create variants
                val viewModel: d0_2 = try {
                    // c is tried first, then b with the Java class, then a with the class alone.
                    // An AbstractMethodError is raised at run time when the factory's class lacks
                    // the method being called.
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(ClassMapping.javaClassOf(modelClass), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(ClassMapping.javaClassOf(modelClass))
                    }
                }
                // Whatever was stored under the key before is replaced and has b() called on it.
                val old = store.a.put(key, viewModel) as d0_2?
                if (old != null) {
                    old.b()
                }
                vm = viewModel
            }
        }
        return vm
    }

    /**
     * Fills the label from an address already split into parts, with the title as its query
     * text. As in formatAddress, the requested detail level does not change what is filled.
     */
    fun fill(j0: SortableLabel, location: LatLng2?, a: AddressParts?, title: String?, addressType: AddressType?, detailLevel: Int): SortableLabel {
        fillResult(j0, title, a, addressType, location, null, null)
        return j0
    }

    /**
     * Both branches fill every field of the label: hidden is always true, and type, weight and
     * suffix pass through unchanged. With query text in field1, the query becomes the prefix, the
     * single line (if any) the name, and " " the separator.
     */
    fun fillResult(
        j0: SortableLabel,
        field1: String?,
        a: AddressParts?,
        addressType: AddressType?,
        location: LatLng2?,
        weight: Float?,
        field2: String?
    ) {
        var f = field1
        var fn: String? = null
        var f1: String? = null
        val cfh: NumberFormatter = sink as NumberFormatter
        if (TextUtils2.hasText(f)) {
            if (a != null) {
                val single = a.singleLine as String?
                if (single != null) {
                    fn = single
                }
            }
            f1 = " "
        } else {
            // Without query text, the main and detail lines are used, joined by ", ". When the
            // parts have neither line, or there are no parts, the coordinates are used instead.
            var d = false
            if (a != null) {
                val b: String? = a.mainLine as String?
                if (b != null || a.detailLine as String? != null) {
                    d = true
                    f = b
                    fn = a.detailLine as String?
                    f1 = ", "
                }
            } else {
                f1 = ""
            }

            // Last fallback. No address
            if (!d) {
                // The prefix becomes "(" + formatted latitude + ", " + formatted longitude + ")",
                // using the formatter in sink. Without a location, the error goes to the logger in
                // storage and the prefix stays null.
                if (location != null) {
                    f =
                        Strings.concat("(", cfh.format(location.latitude), ", ", cfh.format(location.longitude), ")")
                } else {
                    (storage as Logger2).report(RuntimeException("Location is null for completed address."))
                    f = null
                }
                // The fallback always uses ", ", overriding the "" set when the parts are null.
                f1 = ", "
            }
            j0.type = addressType
            j0.prefix = f
            j0.name = fn
            j0.weight = weight
            j0.hidden = true
            j0.suffix = field2
            j0.separator = f1
            return
        }

        // Label led by the query
        j0.type = addressType
        j0.prefix = f
        j0.name = fn
        j0.weight = weight
        j0.hidden = true
        j0.suffix = field2
        j0.separator = f1
    }

    /**
     * The callback in storage receives this instance's wrapper for the mode and the item wrapped
     * in a MenuAdapter; item must be a MenuItemAdapter.
     */
    fun onActionItemClicked2(mode: ActionCallbackKey?, item: MenuItem): Boolean {
        return (storage as ActionMode.Callback).onActionItemClicked(
            getWrapper(mode), MenuAdapter(source as Context?, item as MenuItemAdapter))
    }

    /**
     * Menus are wrapped once and the wrapper is remembered in holder, so repeated calls for the
     * same menu hand the callback the same wrapper. A menu not yet wrapped must be a
     * MenuInterface.
     */
    fun onCreateActionMode(mode: ActionCallbackKey?, menu: Menu): Boolean {
        val a1: ActionMode.Callback = storage as ActionMode.Callback
        val e = getWrapper(mode)
        val d1: MenuWrapperMap = holder as MenuWrapperMap
        var menu1 = d1.get(menu) as Menu?
        if (menu1 == null) {
            menu1 = MenuWrapper(source as Context?, menu as MenuInterface)
            d1.put(menu, menu1)
        }
        return a1.onCreateActionMode(e, menu1)
    }

    /**
     * Needs the Dao constructor. Leaves only the entry for key in the map, then always encodes the
     * map with holder and writes it under the key held in sink. Example: with {A, B} and key A,
     * only A is kept; with key C the map empties. An entry whose value is null counts as absent
     * and is dropped.
     */
    fun removeKey(key: ChatId?) {
        val map: MutableMap<ChatId?, Any?> =
            storage as MutableMap<ChatId?, Any?>
        val o1: Any? = map[key]
        val empty = o1 == null
        val size = map.size
        // Only the entry of the given key is kept
        if (!empty && size > 1 || empty && size > 0) {
            // Clearing is skipped when the map already holds only that key, or is already empty.
            map.clear()
            if (!empty) {
                map[key] = o1
            }
        }
        val json = (holder as Function<MutableMap<ChatId?, Any?>, String?>).apply(map)
        (source as Dao).write(sink as String?, json)
    }

    /**
     * Needs the module constructor: storage gives the args, source the application, sink a
     * provider of the coroutine context and holder a provider of the reporter. Each get() is a
     * separate request to those providers, so whether the parts built here share one context or
     * reporter depends on the providers.
     */
    fun createComponent(): ServiceComponent {
        val application = source as Application
        val args = storage as ComponentArgs
        val supplier = DispatchingSupplier(args, 2)
        val context = (sink as Provider3).get() as CoroutineContext
        // The same J_2.a value is checked before each use and goes to both the service context and
        // the component.
        val empty = J_2.a
        ProvisionChecks.checkProvided(empty)
        // A second supplier built from the same args goes to the service context, while the first
        // one goes to the component.
        val supplier1 = DispatchingSupplier(args, 2)
        ProvisionChecks.checkProvided(empty)
        val serviceContext = ServiceContext(application, supplier1, empty)
        val reporter = (holder as Provider3).get() as Reporter
        val context1 = (sink as Provider3).get() as CoroutineContext
        val client = SessionClient(reporter, context1)
        val reporter1 = (holder as Provider3).get() as Reporter
        return ServiceComponent(application, supplier, context, empty, serviceContext, client, reporter1)
    }

    // The driver session's location cache: holder is the last known location, storage gets the
    // location the profile seeds it with, source each best location fix; sink is the session's
    // lifecycle.
    constructor(controller: async.AbstractStopController?) {
        storage = subjects.BooleanStates.create()
        source = subjects.BooleanStates.create()
        sink = controller
    }

    /**
     * After the first subject's items are timed with the scheduler, takeUntil stops them from
     * reaching the third subject once the second subject emits. Items of the second subject keep
     * flowing through the merge.
     */
    constructor(scheduler: Scheduler?) {
        val first: EventSubject = EventSubject.create()
        storage = first
        val second: EventStream = EventSubject.create()
        source = second
        val third: EventSubject = EventSubject.create()
        sink = third
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null")
        // A null scheduler throws here, before anything is subscribed.
        Objects.requireNonNull(scheduler, "scheduler is null")
        // The timed first stream and the second one both feed the third
        EventStream.merge(
            StreamPlugins.onAssembly(TimedStream(first, scheduler)).takeUntil(second),
            second.asStream()
        ).subscribe(third)
    }

    /**
     * Sets up formatAddress and fillResult: the logger reports a missing location, holder keeps
     * the shared address builders and sink formats coordinates.
     */
    constructor(strings: StringResources?, coordinateFormatter: NumberFormatter?) {
        storage = Logger2.forClass(ResourceHub::class.java)
        holder = AddressBuilders(6)
        source = strings
        sink = coordinateFormatter
    }

    /**
     * All fields are assigned before the task is submitted, and submitting to an executor
     * happens-before the task runs, so the task sees the map and the queue. holder is still null
     * at that point.
     */
    constructor() {
        val executor: Executor = Executors.newSingleThreadExecutor(SimpleThreadFactory(2))
        source = HashMap<CacheKey?, CacheEntry?>()
        sink = ReferenceQueue<CacheEntry>()
        storage = executor
        executor.execute(HubTask(this, 11))
    }

    /**
     * holder gets a fresh object that only getViewModel uses, as its lock.
     */
    constructor(store: h0_2, factory: f0_2, defaultExtras: CreationExtras) {
        storage = store
        source = factory
        sink = defaultExtras
        holder = Clock(22)
    }

    /**
     * HubCallback receives this instance after the three relays are set; holder itself is assigned
     * last.
     */
    constructor(eventSource: EventSource?) {
        storage = EventRelay()
        source = EventRelay()
        sink = EventRelay()
        holder = HubCallback(this, eventSource, 0)
    }

    /**
     * Backs the dialog and filter builders. holder here is a currency helper, not the address
     * builders of the two-argument constructor.
     */
    constructor(
        strings: StringResources?,
        geoService: GeoService?,
        resourceProvider: ResourceProvider?,
        currencyFormatHelper: CurrencyFormatHelper?
    ) {
        source = strings
        storage = geoService
        sink = resourceProvider
        holder = currencyFormatHelper
    }

    /**
     * sink and holder become the providers from which createComponent reads the coroutine context
     * and the reporter.
     */
    constructor(
        contextModule: ContextModule?,
        analyticsModule: AnalyticsModule?,
        application: Application?,
        scopeHolder: ScopeHolder?,
        handle: U_2?,
        args: ComponentArgs?
    ) {
        storage = args
        source = application
        sink = ProviderCache.of(ModuleFactory(contextModule, 15))
        holder = ProviderCache.of(BindingFactory(analyticsModule, DefaultConfig.instance, 7))
    }

    /**
     * sink collects action mode wrappers for getWrapper, and holder maps menus to their wrappers;
     * both start empty.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        source = context
        storage = callback
        sink = ArrayList<ActionWrapper?>()
        holder = MenuWrapperMap(0)
    }

    /**
     * The stored value is read once, here, with a null default, and turned into a map by decoder.
     * removeKey later edits that map in place and writes it back with encoder, so decoder must
     * return a non-null mutable map.
     */
    constructor(dao: Dao, key: String?, decoder: Function<*, *>, encoder: Function<*, *>?) {
        source = dao
        sink = key
        storage = (decoder as Function<Any?, Any?>).apply(dao.read(key, null)) as Map<*, *>?
        holder = encoder
    }
}
