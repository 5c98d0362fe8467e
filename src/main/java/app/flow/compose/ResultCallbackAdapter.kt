/*
 * Handles one-argument callbacks chosen by selector, casting receiver to the type each branch
 * expects; every branch returns Unit. Selector 0 takes a Boolean for a clickable node: true
 * initialises indication, while false launches a coroutine for each stored press and then clears
 * them. Selectors 1 and 2 reset a saved launched flag and launch a coroutine carrying the result.
 * Selectors 3 to 6 forward a failure, an intent or shipping fields to their receiver; 5 also
 * records analytics, sets the activity result and finishes. Remaining selectors prepare a
 * temporary PNG or a MIME-typed request for cropping.
 */
package app.flow.compose

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.X_2

import analytics.RequestFactoryCalls
import authresult.AuthenticationResult

import com.canhub.cropper.CropImageActivity
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ShippingInfoWidget

import confirmation.ConfirmationResult
import coroutines.FailureHandler
import coroutines.Launching
import errorreports.ReportEvent
import errorreports.Reporters
import exceptions.ExceptionWrapper
import files.UriFiles
import flowresult.UnvalidatedResult
import interaction.PressEvent
import launcher.LauncherViewModel
import picker.ImageSource
import reportcalls.ReportDefaults
import shipping.ShippingFields

import java.io.File

/**
 * Every constructor argument except selector goes unchanged to the base class; only selector picks
 * the branch in invoke.
 */
class ResultCallbackAdapter(
            arity: Int,
            receiver: Any?,
            owner: Class<*>,
            name: String,
            descriptor: String,
            flags: Int,
            val selector: Int
        ) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, descriptor), (Any?) -> Any? {
            override fun invoke(p1: Any?): Any {
                when (selector) {
                    0 -> {
                        val granted = p1 as Boolean
                        val me = receiver as ClickableBaseNode
                        val interactions = me.pressInteractions
                        if (granted) {
                            me.initIndication()
                        } else {
                            // Without an interaction source no coroutines are launched, but the
                            // stored presses are still cleared below.
                            if (me.interactionSource != null) {
                                // Walks the press set's storage directly: each Long in metadata
                                // covers eight one-byte slots, and the entry for a slot sits in
                                // elements at (i shl 3) + bit.
                                val elements = interactions.elements
                                val metadata = interactions.metadata
                                // If metadata has fewer than two entries, lastIndex is negative
                                // and the loop is skipped.
                                val lastIndex = metadata.size - 2

                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slot = metadata[i]
                                        // skip groups whose eight slots are all empty or deleted
                                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                            // count is 8 for every group before lastIndex and 7
                                            // for the group at lastIndex. For example, with i = 0
                                            // and lastIndex = 3, (-3).inv() = 2, whose top bit is
                                            // 0, giving 8. With i == lastIndex, (0).inv() = -1,
                                            // and ushr 31 gives 1, so count is 7.
                                            val count = 8 - ((i - lastIndex).inv() ushr 31)

                                            for (bit in 0 until count) {
                                                // an occupied slot has its high bit clear
                                                if ((slot and 0xFFL) < 128L) {
                                                    val press = elements[(i shl 3) + bit] as PressEvent
                                                    // Each occupied slot gets its own coroutine in the
                                                    // node's scope, carrying that press.
                                                    Launching.launch(me.coroutineScope(), null, null, ClickableCoroutine(me, press, null, 0), 3)
                                                }
                                                slot = slot shr 8
                                            }
                                            // A group shorter than eight slots is always the one
                                            // at lastIndex, so the scan stops there.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                            }

                            // Runs on every false result, including when interactionSource is
                            // null.
                            interactions.clear()
                        }
                    }

                    1 -> {
                        val it = p1 as ConfirmationResult
                        val me = receiver as LauncherViewModel
                        // Branches 1 and 2 both write false to key_has_launched before launching;
                        // they differ only in the result type and the CallbackCoroutine kind, 8
                        // here and 7 below.
                        me.savedState.set("key_has_launched", false)
                        Launching.launch(X_2.h(me), null, null, CallbackCoroutine(it, me, null, 8), 3)
                    }

                    2 -> {
                        val result = p1 as AuthenticationResult
                        val me = receiver as LauncherViewModel
                        me.savedState.set("key_has_launched", false)
                        Launching.launch(X_2.h(me), null, null, CallbackCoroutine(result, me, null, 7), 3)
                    }

                    3 -> {
                        val cause = p1 as Throwable?
                        (receiver as FailureHandler).handle(cause)
                    }

                    4 -> {
                        val intent = p1 as Intent?
                        (receiver as PaymentAuthWebViewActivity).startActivity(intent)
                    }

                    5 -> {
                        val throwable = p1 as Throwable?
                        val me = receiver as PaymentAuthWebViewActivity
                        // A non-null throwable is the failure path: it is reported, logged as a
                        // challenge error and turned into a result bundle. A null throwable only
                        // logs the completion event.
                        if (throwable != null) {
                            val applicationContext = me.applicationContext
                            val reporter = Reporters.of(applicationContext)
                            ReportDefaults.report(
                                reporter,
                                ReportEvent.AUTH_WEB_VIEW_FAILURE,
                                ExceptionWrapper.wrap(throwable),
                                null,
                                4
                            )

                            val análisis = me.C()
                            val payload = RequestFactoryCalls.createRequest(
                                análisis.requestFactory,
                                PaymentAnalyticsEvent.Auth3ds1ChallengeError,
                                null,
                                null,
                                null,
                                null,
                                62
                            )
                            análisis.analyticsExecutor.execute(payload)
                            // Builds the returned result from C()'s paymentResult together with
                            // the wrapped throwable; the numeric arguments are passed as they
                            // stand.
                            val result = UnvalidatedResult.copyDefault(
                                me.C().paymentResult(),
                                2,
                                ExceptionWrapper.wrap(throwable),
                                true,
                                113
                            )

                            val intent = Intent()
                                .putExtras(result.toBundle())
                            // RESULT_OK is set on the failure path too; the error travels inside
                            // the bundle extras.
                            me.setResult(Activity.RESULT_OK, intent)
                        } else {
                            val análisis = me.C()
                            val eventName = PaymentAnalyticsEvent.Auth3ds1ChallengeComplete
                            val payload = RequestFactoryCalls.createRequest(
                                análisis.requestFactory,
                                eventName,
                                null,
                                null,
                                null,
                                null,
                                62
                            )
                            análisis.analyticsExecutor.execute(payload)
                        }

                        // Runs on both paths, so the activity closes whether or not a throwable
                        // arrived.
                        me.finish()
                    }

                    6 -> {
                        val deliver = p1 as ShippingFields

                        val me = receiver as ShippingInfoWidget

                        me.c(deliver)
                    }

                    else -> {
                        val source = p1 as ImageSource
                        val me = receiver as CropImageActivity
                        val ordinal = source.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                me.Z.a("image/*")
                            }
                        } else {
                            val file = File.createTempFile(
                                "tmp_image_file",
                                ".png",
                                me.cacheDir
                            ).apply {
                                createNewFile()
                                // The file is marked for deletion when the JVM exits.
                                deleteOnExit()
                            }

                            val tempUri = UriFiles.uriForFile(me, file)
                            // The content URI is kept in Y on the activity before it is handed to
                            // a0.
                            me.Y = tempUri

                            me.a0.a(tempUri)
                        }
                    }
                }
                return Unit
            }
        }
