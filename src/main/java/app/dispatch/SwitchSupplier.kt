/*
 * Defers one of five computations until get(), with type choosing the branch and first, second and
 * third cast to that branch's inputs, so a wrong pairing fails with ClassCastException only at
 * call time. Branch 1 answers a DNS lookup from a response cache, a failure cache or a map of
 * pending calls before building a new reactive chain. The other branches chain a dispatch request,
 * a completable from a PrimaryRequest, an attachment save, or a reCAPTCHA token request.
 */
package app.dispatch

import app.actions.CaseAction
import app.callbacks.CaseCallback
import dnsconf.DnsConfig as ConfigEntry
import app.dns.DnsResultProcessor as DnsCacheHandler
import app.dns.DnsRequest
import app.dns.DnsResponseException
import app.analytics.TaggedCallback
import app.feed.BaseRequest
import app.feed.DeferredCall
import app.feed.FieldUpdater
import app.functions.ResultMapper
import app.handlers.CaseHandler
import reactive.hooks.AssemblyHooks
import app.model3.Attachment
import app.phone.PhoneHost
import app.phone.RecaptchaClient
import app.presentation.pipeline.Presenter
import app.presentation.tasks.WrapperTask
import app.captcha.CaptchaClient as RecaptchaProvider
import dnsmessage.DnsQuestion as DnsRecordType
import app.resolver.DnsSource
import app.tasks.TaskWrapper
import app.verification.RecaptchaVerifier
import app.verification.TraceCallback
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import java.util.concurrent.atomic.AtomicReference
import payments.RoutePoint
import reactive.CompletableCall
import reactive.SingleCall
import reactive.completable.CompletableFrom
import reactive.functions.Supplier2
import reactive.maybe.MaybeFrom
import reactive.single.SingleCached
import reactive.single.SingleFinally
import reactive.single.SinglePeek
import reactive.single.SingleTransform
import reactive.sources.SingleFromSource

class SwitchSupplier(
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val type: Int,
) : Supplier2 {

    /**
     * Any type other than 0 to 3 falls through to the reCAPTCHA branch.
     */
    override fun get(): Any? {
        when (type) {
            0 -> {
                val host = first as PhoneHost
                val point = second as RoutePoint
                val callback = third as TaggedCallback
                // The completable from request(point) is chained to CaseHandler 7, which also
                // receives host and callback.
                return (host.client as DispatchClient).request(point).chainCompletable(CaseHandler(7, host, callback))
            }

            1 -> {
                val processor = first as app.dns.DnsClient
                val source = second as DnsSource
                val recordType = third as DnsRecordType
                // cache holds in-flight calls keyed by DnsRequest and is consulted only after both
                // result caches miss.
                val pendingCalls = processor.cache
                val logger = processor.logger
                val host = source.host()
                val request = DnsRequest(host, recordType)
                val responseCache = processor.responseCache
                // Expired entries are evicted using the current time before each read, so a lookup
                // only sees entries that survived eviction.
                responseCache.evictExpired(System.currentTimeMillis())
                val cachedDnsResponse = responseCache.items[request] as List<*>?
                val result: SingleCall
                if (cachedDnsResponse != null) {
                    logger.debug("Got dns response from cache for $request")
                    result = SingleCall.ofValue(cachedDnsResponse)
                } else {
                    val badCache = processor.badCache
                    badCache.evictExpired(System.currentTimeMillis())
                    // A stored DnsResponseException is replayed as an error without contacting the
                    // source, until eviction removes it.
                    val cachedDnsBadResponse = badCache.items[request] as DnsResponseException?
                    if (cachedDnsBadResponse != null) {
                        logger.debug("Got dns bad status response from cache for $request")
                        result = SingleCall.ofError(cachedDnsBadResponse)
                    } else {
                        val cachedCall = pendingCalls[request] as SingleCall?
                        if (cachedCall != null) {
                            logger.debug("Got dns request from cache for $request")
                            result = cachedCall
                        } else {
                            // Share one in-flight lookup per request until it finishes
                            val nextRequest = DnsRequest(source.host(), recordType)
                            // Resolution subscribes on subscribeScheduler and emits on
                            // observeScheduler. The stages then run in order: a DnsCacheHandler
                            // transform, a CaseCallback 25 peek, ResultMapper 3, a DnsCacheHandler
                            // peek, and CaseAction 13 once the single ends.
                            val resolved = source.resolve(recordType)
                                .runOn(processor.subscribeScheduler)
                                .deliverOn(processor.observeScheduler)
                            val transformed = AssemblyHooks.onSingle(
                                SingleTransform(resolved, DnsCacheHandler(processor, nextRequest), 0)
                            )
                            val notified = AssemblyHooks.onSingle(SinglePeek(transformed, CaseCallback(processor, 25), 0))
                            val mapped = AssemblyHooks.onSingle(SingleTransform(notified, ResultMapper(3), 1))
                            val checked = AssemblyHooks.onSingle(
                                SinglePeek(mapped, DnsCacheHandler(processor, nextRequest), 2)
                            )
                            val finished = AssemblyHooks.onSingle(
                                SingleFinally(checked, CaseAction(13, processor, nextRequest), 0)
                            )
                            // SingleCached lets later subscribers to the stored call share one
                            // resolution instead of starting another.
                            result = AssemblyHooks.onSingle(SingleCached(finished))
                            // Stored under a key rebuilt from source.host(), so a later lookup
                            // finds it only if DnsRequest equality matches the request checked
                            // above.
                            pendingCalls[nextRequest] = result
                        }
                    }
                }
                return result
            }

            2 -> {
                val request = first as app.feed.PrimaryRequest
                val processor = second as app.dns.DnsSettingsBuilder
                val entry = third as ConfigEntry
                val completable: CompletableCall
                // Secure requests build the completable from DeferredCall directly. Otherwise the
                // mapper's WrapperTask feeds FieldUpdater 4, and suppressErrors is applied only in
                // this non-secure branch.
                if (request.secure) {
                    val call = DeferredCall(processor, entry, 0)
                    completable = AssemblyHooks.onCompletable(CompletableFrom(call, 2))
                } else {
                    val wrapper = request.mapper
                    val task = WrapperTask(wrapper, 0)
                    completable = AssemblyHooks.onDeferredAssembly(MaybeFrom(task, 1))
                        .chainCompletable(FieldUpdater(processor, 4))
                        .suppressErrors()
                }
                return completable
            }

            3 -> {
                val presenter = first as Presenter
                val attachment = second as Attachment
                val processor = third as app.dns.DnsSettingsBuilder
                // Saves the attachment, then runs FieldUpdater 7, with suppressErrors applied to
                // the whole chain.
                return presenter.repository.save(attachment)
                    .chainCompletable(FieldUpdater(processor, 7))
                    .suppressErrors()
            }

            else -> {
                val verifier = first as RecaptchaVerifier
                val provider = second as RecaptchaProvider
                val action = third as String
                // The trace starts as soon as get() runs, before any subscription, and the
                // AtomicReference lets both TraceCallbacks, modes 0 and 1, reach the same trace.
                val atomicReference = AtomicReference(verifier.tracer.startTrace("recaptcha_v3_token_generation"))
                // provider must be a RecaptchaClient, or the cast throws.
                val client = provider as RecaptchaClient
                val task: Task<String> = client.client.executeTask(RecaptchaAction.custom(action))
                // The Play Services Task is adapted into a single through TaskWrapper, so the
                // token is delivered as the single's value.
                val tokenCall = AssemblyHooks.onSingle(SingleFromSource(TaskWrapper(task), 1))
                val traced = AssemblyHooks.onSingle(SinglePeek(tokenCall, TraceCallback(atomicReference, 0), 2))
                return AssemblyHooks.onSingle(SinglePeek(traced, TraceCallback(atomicReference, 1), 0))
            }
        }
    }
}
