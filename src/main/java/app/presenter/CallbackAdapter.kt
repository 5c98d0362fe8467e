/*
 * Runs many callback interfaces through one class: each instance holds a target object and an
 * integer kind, and each callback casts target to the type its kind expects and runs one fixed
 * behaviour. accept holds the consumer-style kinds, apply holds the mapping kinds and returns a
 * value, test compares categories, and onSuccess, onFailure and handle forward straight to the
 * target. The kind at the call site must match the target and argument types, because any mismatch
 * fails a cast with ClassCastException. Kind 20 builds a second instance of kind 21 and uses it as
 * a filter. send stands apart: it POSTs a gzip-compressed JSON body over HTTP and maps the outcome
 * to an X3.b_2 built from a status code, an optional redirect URL and a long value.
 */
package app.presenter

import android.app.Activity
import android.location.Address
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.Optional
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * One adapter for many callback shapes; [kind] selects the behaviour that runs against [target].
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : ej.f_2, OnSuccessListener<Any?>,
    OnFailureListener,
    ej.h_2, app.map.overlay.OverlayFunction, ej.i_2,
    app.callbacks.EventSink, app.functional.ValueConsumer {
    /**
     * Ignores kind: every instance passes the map handle to the target fragment's onMapReady, so
     * it must only be registered where target is an OfferMapFragment.
     */
    override fun handle(map: mapcore.MapHandle?) {
        (target as driver.offer.OfferMapFragment).onMapReady(map)
    }


    /**
     * Each branch casts target to its own type, and most also cast obj, so the kind fixes both
     * what this instance may be built with and what it may receive.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            // The location is stored before refresh and render run, so both see the new value. A
            // null obj sets location to null through the safe call instead of failing.
            0 -> {
                val controller = target as app.map.MapController
                val latLng = obj as payments.LatLng2?
                controller.location = latLng?.copy()
                controller.refresh()
                controller.render(true, true)
            }

            // An empty Optional clears currentActivity to null rather than keeping the previous
            // Activity.
            5 -> (target as app.phone.ActivityTracker).currentActivity =
                (obj as Optional<Any?>).orElse(null) as Activity?

            6 -> (target as app.ui.documents.DocumentSavePresenter).postCommandWithData(app.events.DocumentAction.ENABLE_SAVE, false)
            7 -> (target as app.ui.documents.DriverRegistrationPresenter).postCommandWithData(
                app.events.DocumentAction.ENABLE_SAVE,
                false
            )

            // Copies payoutReviewStatus from the current state's details into approvalStatus
            // first, then sends that stored value, so the field and the event always agree. If
            // details is not a DriverDetails, the cast throws.
            8 -> {
                (target as app.ui.documents.ApprovalPresenter).approvalStatus =
                    ((target as app.ui.documents.ApprovalPresenter).currentState().details as app.model2.DriverDetails).payoutReviewStatus
                (target as app.ui.documents.ApprovalPresenter).sendCustomEvent(
                    app.commands.ApprovalCommand.SET_PAYOUT_REVIEW_STATUS,
                    (target as app.ui.documents.ApprovalPresenter).approvalStatus
                )
            }

            // The target is cast to SeeLaterOfferFragment but used as an OfferMapFragment. The
            // decoded polyline points are drawn onto the route layer's existing line.
            11 -> {
                val fragment: driver.offer.OfferMapFragment = target as driver.offer.SeeLaterOfferFragment
                val layer = fragment.routeLayer
                val points = (obj as app.route.Route).decodePolyline()
                layer.draw(layer.line, points)
            }

            // Only a true value triggers sync; false does nothing, and a null obj fails the cast.
            12 -> if (obj as Boolean) {
                (target as app.exception.EndpointTracker).sync()
            }

            14 -> (target as app.lifecycle.StatusReporter).reset()
            // The watcher's listener is cast to ConnectivityListener on each call, so a listener
            // of another type throws here.
            15 -> ((target as app.lifecycle.ConnectivityWatcher).listener as app.lifecycle.ConnectivityListener).onConnectivityChanged()
            // The property value is the Boolean's text, so it is either "true" or "false".
            16 -> (target as app.lifecycle.StatusReporter).setProperty(
                "HAS_INTERNET",
                (obj as Boolean).toString()
            )

            // Pushes an empty Optional into both streams, hubStates first, then storeStates, so
            // subscribers of each see an empty value.
            17 -> {
                val streams = target as app.streams.ConfigStreams
                streams.hubStates.onNext(Optional.empty<Any>())
                streams.storeStates.onNext(Optional.empty<Any>())
            }

            23 -> (target as Bj.h_2<Any?>).onNext(obj as orders.Pager?)

            // Compares by identity against the two marker throwables. For example, SKIPPED does
            // nothing, HANDLED logs only the Update_Fail event, and any other throwable, null
            // included, logs the error and then the event.
            26 -> {
                val updater = target as app.update.InAppUpdater
                val th2 = obj as Throwable?
                if (th2 !== app.update.UpdateErrors.SKIPPED) {
                    if (th2 !== app.update.UpdateErrors.HANDLED) {
                        updater.logger.logError("Unexpected error during in-app update", th2)
                    }
                    app.analytics.AnalyticsLogger.logEventWithParams("Update_Fail", app.analytics.EventParams(0, true))
                }
            }

            else -> {
                // Any kind not matched above lands here and must receive a BaseEvent whose action
                // is an EndpointEventType and whose payload is an EndpointConfig. Ordinals other
                // than 0 to 3 do nothing.
                val monitor = target as app.endpoints.EndpointMonitor
                val event = obj as common.BaseEvent
                val trackers = monitor.trackers
                val type = event.action as app.endpoints.EndpointEventType
                val config = event.payload as app.config.EndpointConfig
                val logger = trackers.logger
                when (type.ordinal) {
                    // Each tracker has two try levels: the inner one logs counter failures through
                    // that tracker's own stats logger, and the outer one logs failures in reading
                    // stats through the shared logger. Because of this, a failure on primary never
                    // stops secondary from being counted.
                    0 -> {
                        val primary = trackers.primary
                        if (primary != null) {
                            try {
                                val stats = primary.stats
                                try {
                                    stats.counters.increment("started_endpoints")
                                } catch (e: Throwable) {
                                    stats.logger.logException(e)
                                }
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                        val secondary = trackers.secondary
                        if (secondary != null) {
                            try {
                                val stats = secondary.stats
                                try {
                                    stats.counters.increment("started_endpoints")
                                } catch (e: Throwable) {
                                    stats.logger.logException(e)
                                }
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                    }

                    // Same shape as ordinal 0, but it increments failed_endpoints instead of
                    // started_endpoints.
                    1 -> {
                        val primary = trackers.primary
                        if (primary != null) {
                            try {
                                val stats = primary.stats
                                try {
                                    stats.counters.increment("failed_endpoints")
                                } catch (e: Throwable) {
                                    stats.logger.logException(e)
                                }
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                        val secondary = trackers.secondary
                        if (secondary != null) {
                            try {
                                val stats = secondary.stats
                                try {
                                    stats.counters.increment("failed_endpoints")
                                } catch (e: Throwable) {
                                    stats.logger.logException(e)
                                }
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                    }

                    // Only primary receives the config's endpoint. The property is then read again
                    // in a separate try, so a failed endpoint assignment still lets the timestamp
                    // and record(2) run.
                    2 -> {
                        val primary = trackers.primary
                        if (primary != null) {
                            try {
                                primary.endpoint = config.endpoint
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                        val primaryAgain = trackers.primary
                        if (primaryAgain != null) {
                            try {
                                primaryAgain.updatedAt = System.currentTimeMillis()
                                primaryAgain.record(2)
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                        val secondary = trackers.secondary
                        if (secondary != null) {
                            try {
                                secondary.updatedAt = System.currentTimeMillis()
                                secondary.record(2)
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                    }

                    // Mirrors ordinal 2, but it stamps completedAt and records 3 instead of
                    // updatedAt and 2.
                    3 -> {
                        val primary = trackers.primary
                        if (primary != null) {
                            try {
                                primary.endpoint = config.endpoint
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                        val primaryAgain = trackers.primary
                        if (primaryAgain != null) {
                            try {
                                primaryAgain.completedAt = System.currentTimeMillis()
                                primaryAgain.record(3)
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                        val secondary = trackers.secondary
                        if (secondary != null) {
                            try {
                                secondary.completedAt = System.currentTimeMillis()
                                secondary.record(3)
                            } catch (e: Throwable) {
                                logger.logException(e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Like accept, each branch casts target and obj to the types its kind requires. Unlike accept,
     * each branch returns a value or throws.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            // Only the first address in the list is used. A null or empty list logs the message
            // and throws, so callers receive an error instead of a null address.
            4 -> {
                val geocoder = target as app.phone.GeocoderService
                val list = obj as List<*>?
                if (list != null) {
                    if (list.size != 0) {
                        val address = list[0] as Address
                        val result = payments.Address2(
                            payments.Coordinates(address.latitude, address.longitude)
                        )
                        result.houseNumber = address.subThoroughfare
                        result.street = address.thoroughfare
                        result.district = address.subLocality
                        result.city = address.locality
                        result.county = address.subAdminArea
                        result.state = address.adminArea
                        result.country = address.countryName
                        result.postcode = address.postalCode
                        result.countryCode = address.countryCode
                        result.featureName = address.featureName
                        result.premises = address.premises
                        // maxAddressLineIndex is -1 when the Address has no lines, so
                        // formattedAddress is then null rather than throwing on getAddressLine(0).
                        result.formattedAddress = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
                        return result
                    }
                }
                (geocoder.logger as app.logging.Logger).log("Error on geocoding on android platform.")
                throw Exception("Error on geocoding on android platform.")
            }
            // Pairs the incoming route with the fixed location held as target.
            10 -> {
                val location = target as payments.LatLng2
                val route = obj as app.route.Route
                return app.navigation.RouteResult(route, location)
            }
            // The driver is passed both to the action (along with the repository) and as the value
            // handed to kj.w_2. Each step wraps the previous one in a fixed order.
            19 -> {
                val bundle = target as app.streams.DependencyBundle
                val driver = obj as api.DriverInfo
                val repository = bundle.repository
                val action = app.tasks.TwoArgAction(25, repository, driver)
                val fromAction = y3.m_2.A(kj.f_2(action, 2))
                val predicate = gj.e_2.g
                val completed = y3.m_2.A(kj.a_2(3, fromAction, predicate))
                Objects.requireNonNull(driver, "completionValue is null")
                return y3.m_2.E(kj.w_2(completed, null, driver, 0))
            }
            // Builds a kind-21 adapter around this entry and passes it with the navigator's
            // entries to ij.e_2.
            20 -> {
                val resolver = target as app.streams.DefaultAppResolver
                val entry = obj as app.navigation.NavigationApp
                val entries = resolver.navigator.entries()
                val filter = CallbackAdapter(entry, 21)
                return y3.m_2.C(ij.e_2(entries, filter, 1))
            }
            // Uses the collection's contains to decide. If the entry is present, it goes to
            // bj.h_2.j; if not, mj.j_2.a is wrapped through y3.m_2.C.
            21 -> {
                val entry = target as app.navigation.NavigationApp
                return if ((obj as Collection<*>).contains(entry)) bj.h_2.j(entry) else y3.m_2.C(mj.j_2.a)
            }
            // Fills four fixed slots in a set order: disposables, primary cache, secondary cache,
            // then tracking state. All four are passed together to bj.a_2.g.
            22 -> {
                val completables = arrayOfNulls<bj.a_2>(4)
                val registry = target as app.streams.StreamRegistry
                val disposables = registry.disposables
                val clearDisposables = app.tasks.OneArgAction(disposables, 22)
                completables[0] = y3.m_2.A(kj.f_2(clearDisposables, 2))
                val primaryCache = registry.primaryCache
                val clearPrimary = app.tasks.OneArgAction(primaryCache, 0)
                completables[1] = y3.m_2.A(kj.f_2(clearPrimary, 2))
                val secondaryCache = registry.secondaryCache
                val clearSecondary = app.tasks.OneArgAction(secondaryCache, 0)
                completables[2] = y3.m_2.A(kj.f_2(clearSecondary, 2))
                val state = registry.tracking.state as app.tracking.TrackingState
                val resetState = app.tasks.OneArgAction(state, 18)
                completables[3] = y3.m_2.A(kj.f_2(resetState, 2))
                return bj.a_2.g(*completables)
            }
            24 -> {
                val handler = target as app.bootstrap.DelegatingHandler
                // The session may be null and is passed unchanged to the action, together with the
                // handler.
                val session = obj as app.model.SessionHolder?
                val action = app.tasks.TwoArgAction(27, handler, session)
                return y3.m_2.A(kj.f_2(action, 2))
            }
            // Ordinal 0 of the result maps to USER_CANCELLED. Any other ordinal maps to UPDATED
            // when the update type is REQUIRED, and to UPDATING otherwise.
            25 -> {
                val updateType = target as app.update.UpdateType
                return if ((obj as app.update.UpdateResult).ordinal != 0) {
                    if (updateType == app.update.UpdateType.REQUIRED) app.update.UpdateOutcome.UPDATED else app.update.UpdateOutcome.UPDATING
                } else app.update.UpdateOutcome.USER_CANCELLED
            }
            else -> {
                // Any kind not matched above returns the account wrapped with ofNullable, so a
                // null account gives an empty Optional instead of null.
                val provider = target as app.store.DataStore
                return Optional.ofNullable(provider.state.account as api.Account?)
            }
        }
    }

    /**
     * Uses target as X3.c_2 for its encoder and read timeout, and address_parts for the URL, the
     * body object and an optional key header.
     */
    fun send(address_parts: Ob.a_2): X3.b_2 {
        val backend = target as X3.c_2
        val url = address_parts.b as URL
        val tag = "CctTransportBackend"
        // The isLoggable check skips formatting the message when INFO logging is off for this tag.
        if (Log.isLoggable("TRuntime.$tag", Log.INFO)) {
            Log.i("TRuntime.$tag", String.format("Making request to: %s", url as Any?))
        }
        val http_url_connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from backend.g.
        // Redirects are turned off so that 3xx responses reach the Location handling at the end.
        http_url_connection.setConnectTimeout(30000)
        http_url_connection.setReadTimeout(backend.g)
        http_url_connection.setDoOutput(true)
        http_url_connection.setInstanceFollowRedirects(false)
        http_url_connection.setRequestMethod("POST")
        http_url_connection.setRequestProperty(
            "User-Agent",
            String.format(
                "datatransport/%s android/",
                "3.3.0"
            )
        )
        http_url_connection.setRequestProperty("Content-Encoding", "gzip")
        http_url_connection.setRequestProperty("Content-Type", "application/json")
        http_url_connection.setRequestProperty("Accept-Encoding", "gzip")
        // The key header is added only when a value is present. A null value sends the request
        // without it.
        val str = address_parts.d as String?
        if (str != null) {
            http_url_connection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            val output_stream = http_url_connection.getOutputStream()
            try {
                // use finishes and closes the gzip stream. The flush runs inside it, so buffered
                // characters reach the compressor before the gzip trailer is written.
                GZIPOutputStream(output_stream).use { gZIPOutputStream ->
                    val encoder = backend.a
                    val batch = address_parts.c as Y3.m_2
                    val writer = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val builder = encoder.b as L6.d_2
                    val context = L6.e_2(writer, builder.a, builder.b, builder.c, builder.d)
                    context.h(batch)
                    context.j()
                    context.b.flush()
                }
            } catch (th: Throwable) {
                try {
                    output_stream?.close()
                } catch (th2: Throwable) {
                    th.addSuppressed(th2)
                }
                throw th
            }
            output_stream?.close()
        } catch (e: ConnectException) {
            B3.j_2.v("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return X3.b_2(500, null as URL?, 0L)
        } catch (e2: UnknownHostException) {
            B3.j_2.v("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return X3.b_2(500, null as URL?, 0L)
        } catch (e3: J6.b_2) {
            B3.j_2.v("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return X3.b_2(400, null as URL?, 0L)
        } catch (e4: IOException) {
            B3.j_2.v("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return X3.b_2(400, null as URL?, 0L)
        }
        // The response code is read outside the try, so an IOException thrown here reaches the
        // caller instead of being mapped to a status.
        val responseCode = http_url_connection.getResponseCode()
        val str2 = "CctTransportBackend"
        if (Log.isLoggable("TRuntime.$str2", Log.INFO)) {
            Log.i("TRuntime.$str2", String.format("Status Code: %d", responseCode))
        }
        B3.j_2.t(
            "CctTransportBackend",
            "Content-Type: %s",
            http_url_connection.getHeaderField("Content-Type")
        )
        B3.j_2.t(
            "CctTransportBackend",
            "Content-Encoding: %s",
            http_url_connection.getHeaderField("Content-Encoding")
        )
        // 301, 302 and 307 skip to the Location result. Any other code except 200 returns at once
        // with no URL and 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return X3.b_2(responseCode, null as URL?, 0L)
            }
            val input_stream = http_url_connection.getInputStream()
            val r1 = try {
                // The body is decompressed only when the response says gzip. Otherwise the raw
                // stream is read and closed as is.
                val input_stream2 = if ("gzip" == http_url_connection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    input_stream
                ) else input_stream
                input_stream2.use { inputStream2 ->
                    X3.b_2(responseCode, null as URL?, Y3.u_2.a(BufferedReader(InputStreamReader(inputStream2))).a)
                }
            } catch (th3: Throwable) {
                try {
                    input_stream?.close()
                } catch (th4: Throwable) {
                    th3.addSuppressed(th4)
                }
                throw th3
            }
            input_stream?.close()
            return r1
        }
        // Builds a URL from the Location header. A missing header gives null, and the URL
        // constructor then throws.
        return X3.b_2(responseCode, URL(http_url_connection.getHeaderField("Location")), 0L)
    }

    /**
     * Compares categories by identity (===), not by equals, so only the very same Category object
     * matches.
     */
    override fun test(obj: Any?): Boolean {
        return (obj as api.Entry).category === (target as payments.Category)
    }

    /**
     * Forwards the exception unchanged to the target's listener.
     */
    override fun onFailure(exc: Exception) {
        (target as app.phone.TaskCallbacks).listener.onError(exc)
    }

    /**
     * Passes the success value, which may be null, straight to the dispatcher.
     */
    override fun onSuccess(obj: Any?) {
        (target as app.providers.CallbackDispatcher).invoke(obj)
    }
}
