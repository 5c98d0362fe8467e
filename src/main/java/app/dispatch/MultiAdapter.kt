/*
 * Collects unrelated adapter roles in one class, and its type field picks the behaviour of
 * createPost, toString and supply while the other members ignore it. The location override tries
 * two feature-gated binder calls and then a blocking last-location transaction, completing the
 * TaskCompletionSource through a callback stub or directly. Two carousel helpers move a
 * LinearLayoutManager to an item and find the child nearest the middle. Companion helpers
 * interpolate through a lookup table, build throttle settings from config and draw a two-point
 * Path.
 */
package app.dispatch

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.location.Location
import android.os.Build
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CenterScroller
import app.chat.ChatToUpdateEntry
import app.collections.CollectionDefaults
import app.collections.CompactSet
import app.collections.GrowableIntArray
import app.dispatch6.Dispatchable
import app.extract.EntryExtractor
import app.factory.InstanceFactory
import app.functional.ValueConsumer
import app.gms.common.ApiFeature
import app.json.ConfigObject
import app.location.LocationCallbackStub
import app.location.LocationClient
import app.location.LocationRegistration
import app.location.LocationService
import app.location.ParcelHelper
import app.location.request.LastLocationRequest
import app.modules.ModuleLoader
import app.modules.VersionLookup
import app.parsing.ConfigParser
import app.platform.PlatformHook
import app.throttle.ThrottleConfig
import util.Numbers
import app.viewcompat.InsetsControllerImpl30
import app.viewcompat.legacy.InsetsControllerImpl
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.S3
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.TreeSet

/**
 * type is fixed when the object is built: 4 from the View constructor, 14 from the no-argument
 * one, 8 for shared (which matches no when branch), and the given value otherwise.
 */
open class MultiAdapter(@JvmField val type: Int) : InstanceFactory, VersionLookup,
    RemoteCall<LocationClient, Location>, ValueConsumer, EntryExtractor, ConfigParser, PlatformHook,
    CenterScroller, Dispatchable {

    /**
     * Both version lookups pass straight to ModuleLoader, so null and flag handling are whatever
     * it does.
     */
    override fun remoteVersion(context: Context?, moduleId: String?, flag: Boolean): Int {
        return ModuleLoader.remoteVersionOf(context, moduleId, flag)
    }

    override fun localVersion(context: Context?, moduleId: String?): Int {
        return ModuleLoader.localVersionOf(context, moduleId)
    }

    /**
     * Picks the first usable path: a registration with a callback via code 90 when
     * location_updates_with_callback has version 1 or higher, then a request plus callback binder
     * via code 82 when get_last_location_with_request does, and otherwise a blocking transaction
     * 7. In the first two paths source goes to LocationCallbackStub and is not completed here, so
     * the method returns right after sending.
     */
    override fun accept(client: LocationClient, source: TaskCompletionSource<Location>) {
        // The same request is written in both feature-gated paths, and the blocking path does not
        // send it.
        val request = LastLocationRequest(Long.MAX_VALUE, 0, false, null)
        val features = client.availableFeatures()
        var lastLocationFeature: ApiFeature? = null
        if (features != null) {
            var updatesFeature: ApiFeature? = null
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    updatesFeature = feature
                    break
                }
            }
            // A feature with version 0 counts as absent and falls through to the next check.
            if (updatesFeature != null && updatesFeature.version() >= 1L) {
                val service = client.service() as LocationService
                val callback = LocationCallbackStub(source)
                val registration = LocationRegistration(4, null, callback, null, null)
                val data = service.obtainData()
                ParcelHelper.writeTyped(data, request)
                ParcelHelper.writeTyped(data, registration)
                service.transactVoid(data, 90)
                return
            }
        }
        val requestFeatures = client.availableFeatures()
        if (requestFeatures != null) {
            for (feature in requestFeatures) {
                if ("get_last_location_with_request" == feature.name) {
                    lastLocationFeature = feature
                    break
                }
            }
            if (lastLocationFeature != null && lastLocationFeature.version() >= 1L) {
                val service = client.service() as LocationService
                val callback = LocationCallbackStub(source)
                val data = service.obtainData()
                ParcelHelper.writeTyped(data, request)
                data.writeStrongBinder(callback)
                service.transactVoid(data, 82)
                return
            }
        }
        // Fall back to the plain last-location call
        val service = client.service() as LocationService
        val data = service.obtainData()
        val reply = Parcel.obtain()
        // data is recycled in finally on every outcome, but reply only on error here, because it
        // must stay readable until the Location is parsed below.
        try {
            service.remote.transact(7, data, reply, 0)
            // readException rethrows an exception recorded by the remote side before any payload
            // is read.
            reply.readException()
        } catch (e: Exception) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        val location = ParcelHelper.readTyped(reply, Location.CREATOR) as Location?
        reply.recycle()
        source.setResult(location)
    }

    /**
     * For a LinearLayoutManager, stores position in R and an offset in S, sets a on T to -1 when T
     * exists, then requests a layout. It does nothing when no item is visible. Other layout
     * managers fall back to scrollToPosition.
     */
    override fun scrollToCenter(position: Int, recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            if (firstVisible != -1) {
                val view = layoutManager.findViewByPosition(firstVisible)
                val itemWidth = view?.width ?: 0
                // Half of what is left of H after the first visible item's width: H 1080 and width
                // 280 give 400. A missing view counts as width 0. That width is used whatever
                // position is targeted.
                val offset = (layoutManager.H - itemWidth) / 2
                layoutManager.R = position
                layoutManager.S = offset
                val savedState = layoutManager.T
                if (savedState != null) {
                    savedState.a = -1
                }
                layoutManager.requestLayout()
            }
            return
        }
        recyclerView.scrollToPosition(position)
    }

    override fun extract(entry: ChatToUpdateEntry): Any? {
        return entry.value
    }

    /**
     * Returns the adapter position of the attached child whose horizontal midpoint is closest to
     * H/2. Strict < keeps the earlier child on ties. Example: H 1000, children spanning 0–400 and
     * 400–800 have midpoints 200 and 600, distances 300 and 100, so the second wins. Returns -1
     * for other layout managers or when there are no children.
     */
    override fun findCenterPosition(layoutManager: RecyclerView.LayoutManager): Int {
        var centerPosition = -1
        if (layoutManager is LinearLayoutManager) {
            val center = layoutManager.H / 2
            val childCount = layoutManager.getChildCount()
            var smallestDistance = Int.MAX_VALUE
            for (index in 0 until childCount) {
                val view = layoutManager.getChildAt(index)!!
                val right = view.right
                val distance = Math.abs((view.left + right) / 2 - center)
                if (distance < smallestDistance) {
                    centerPosition = layoutManager.getPosition(view)
                    smallestDistance = distance
                }
            }
        }
        return centerPosition
    }

    /**
     * Throws NameNotFoundException when the package is not installed. The method is open so
     * subclasses can replace the lookup.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Type 2 gives a sorted TreeSet, whose elements must be mutually comparable. Every other type
     * gives an insertion-ordered LinkedHashMap, so callers get a set or a map depending on type.
     */
    override fun createPost(): Any? {
        return when (type) {
            2 -> TreeSet<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * A non-null argument that is not a ConfigObject fails the cast with ClassCastException, and
     * null gives null through parseThrottle.
     */
    override fun parse(value: Any?): Any? {
        return parseThrottle(value as ConfigObject?)
    }

    override fun toString(): String {
        return when (type) {
            9 -> "EmptyConsumer"

            else -> super.toString()
        }
    }

    /**
     * Each branch calls b.get() on one class and drops its result, then returns a() cast to
     * Boolean (24, 25, 28) or Long (27 and default). Type 26 narrows the Long to Int, which drops
     * high bits outside the Int range.
     */
    override fun supply(): Any? {
        return when (type) {
            24 -> {
                G3_2.b.get()
                I3_2.j.a() as Boolean
            }
            25 -> {
                S3.b.get()
                U3_2.a.a() as Boolean
            }
            26 -> {
                c3_2.b.get()
                (e3_2.p.a() as Long).toInt()
            }
            27 -> {
                c3_2.b.get()
                e3_2.L.a() as Long
            }
            28 -> {
                j3_2.b.get()
                l3_2.a.a() as Boolean
            }

            else -> {
                c3_2.b.get()
                e3_2.h.a() as Long
            }
        }
    }

    /**
     * Chooses the insets controller by SDK level: InsetsControllerImpl30 from API 30, the legacy
     * class below it, both given argument 3.
     */
    constructor(view: View) : this(4) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl30(view, 3)
        } else {
            InsetsControllerImpl(view, 3)
        }
    }

    constructor() : this(14) {
        GrowableIntArray(16)
        val emptyGroup = CollectionDefaults.emptyGroup
        CompactSet()
    }

    /**
     * Ignores its argument for every type. With type 9 the object names itself EmptyConsumer.
     */
    override fun accept(value: Any?) {}

    companion object {
        @JvmField
        val shared: MultiAdapter = MultiAdapter(8)

        // Piecewise-linear lookup of |value| in inputs, mapped onto outputs, keeping the sign
        @JvmStatic
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            val magnitude = Math.abs(value)
            val sign = Math.signum(value)
            // inputs must be sorted ascending for binarySearch, and outputs must be at least as
            // long. An exact hit returns the matching output with the sign of value.
            var index = Arrays.binarySearch(inputs, magnitude)
            if (index >= 0) {
                return sign * outputs[index]
            }
            // A miss returns -(insertion point) - 1, so after the increment upper is the insertion
            // point and lower the entry below it. Example: inputs [1,2,4] with magnitude 3 give
            // -3, then upper 2 and lower 1.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last input, extrapolates along the line through the origin and the last
            // pair: outputs [10,20,40] and value 5 give 40/4*5 = 50. Multiplying by value keeps
            // the sign, and a last input of 0 returns 0 instead of dividing by it.
            if (lower >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                if (lastInput == 0.0f) {
                    return 0.0f
                }
                return lastOutput / lastInput * value
            }
            val upperOutput: Float
            val upperInput: Float
            val lowerInput: Float
            val lowerOutput: Float
            // Below the first input, interpolates from the origin: magnitude 0.5 with the table
            // above gives 5.
            if (lower == -1) {
                upperInput = inputs[0]
                upperOutput = outputs[0]
                lowerInput = 0.0f
                lowerOutput = 0.0f
            } else {
                lowerInput = inputs[lower]
                upperInput = inputs[upper]
                lowerOutput = outputs[lower]
                upperOutput = outputs[upper]
            }
            // Equal bounds give fraction 0, and the clamp keeps it in 0..1. Magnitude 3 gives
            // (3-2)/(4-2) = 0.5, then (40-20)*0.5+20 = 30, negated for value -3.
            val fraction = if (lowerInput == upperInput) 0.0f else (magnitude - lowerInput) / (upperInput - lowerInput)
            return ((upperOutput - lowerOutput) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerOutput) * sign
        }

        @JvmStatic
        fun parseThrottle(json: ConfigObject?): ThrottleConfig? {
            if (json != null) {
                // A bound counts as missing when parseLong returns null for it, and a lone bound
                // fills the other: to 7 alone gives (7, 7). The second value is the larger bound,
                // so from 10 and to 5 give (10, 10). No bound, or null json, returns null.
                var enableAfterFrom: Long? = Numbers.parseLong(json.optString("enable_after_from", null))
                var enableAfterTo: Long? = Numbers.parseLong(json.optString("enable_after_to", null))
                if (enableAfterFrom == null && enableAfterTo != null) {
                    enableAfterFrom = enableAfterTo
                }

                if (enableAfterFrom != null) {
                    if (enableAfterTo == null) {
                        enableAfterTo = enableAfterFrom
                    }

                    val max: Long
                    if (enableAfterFrom > enableAfterTo) {
                        max = enableAfterFrom
                    } else {
                        max = enableAfterTo
                    }

                    return ThrottleConfig(enableAfterFrom, max)
                }
            }
            return null
        }

        @JvmStatic
        fun createLine(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }
    }
}
