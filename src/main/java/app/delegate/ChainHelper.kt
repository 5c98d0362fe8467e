/*
 * Wraps the provider's observable in two peek stages, an event handler first and a tagged success
 * wrapper second, each passed through the assembly hook. The result is optionally moved onto a
 * given scheduler for subscription.
 */
package app.delegate

import app.observable.ObservableProvider

import app.analytics.AppEventHandler

import hooks.ObservableValue

import logs.AppLogger

import operators.PeekOperator

import reactive.Scheduler
import reactive.ValueSource

import schedulers.SchedulerPool

import app.wrapper.TaggedWrapper

object ChainHelper {
    @JvmField
    val LOGGER: AppLogger = AppLogger.create(ChainHelper::class.java)

    @JvmField
    val SCHEDULER: Scheduler = SchedulerPool.NEW_THREAD

    @JvmStatic
    fun buildChain(provider: ObservableProvider, scheduler: Scheduler?): ValueSource {
        val source = provider.getObservable()
        val eventHandler = AppEventHandler(provider, 26)
        // The event peek wraps the raw source, so it sits upstream of the success peek added next.
        val withEventHook = ObservableValue.onAssembly(PeekOperator(source, eventHandler, 0))
        // The second hook runs on success.
        val successHandler = TaggedWrapper(provider, 26)
        var chain = ObservableValue.onAssembly(PeekOperator(withEventHook, successHandler, 2))
        // A null scheduler skips subscribeOn and returns the peek chain as built.
        if (scheduler != null) {
            chain = chain.subscribeOn(scheduler)
        }

        return chain
    }
}
