package app.stream

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

/**
 * A stream of events with RxJava's operators.
 */
abstract class EventStream : reactive.ListStream(), app.rx.EventSource {
    /** A view of this stream that hides what it is, so observers cannot push into it. */
    fun asStream(): EventStream = Hidden(this)

    /** This stream's values after the given one, which observers get first. */
    /** The stream, subscribed to on the scheduler. */
    fun runOn(scheduler: Scheduler): EventStream = wrap(Observable.wrap(this).subscribeOn(scheduler))

    fun withDefault(value: Any): EventStream = wrap(Observable.wrap(this).startWithItem(value))

    private class Hidden(private val source: ObservableSource<Any>) : EventStream() {
        override fun subscribeActual(observer: Observer<in Any>) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** The source as an EventStream: itself when it is one. */
        @JvmStatic
        fun wrap(source: ObservableSource<Any>): EventStream = source as? EventStream ?: Hidden(source)

        fun merge(first: ObservableSource<out Any>, second: ObservableSource<out Any>): Observable<Any> {
            return Observable.merge(first, second)
        }

        /** A stream of the one value. */
        @JvmStatic
        fun of(value: Any): EventStream = wrap(Observable.just(value))

        /**
         * The latest value of each stream, combined by the function each time either emits, once
         * both have a value.
         */
        @JvmStatic
        fun combine(first: ObservableSource<out Any>, second: ObservableSource<out Any>, combiner: ej.c_2): EventStream =
            wrap(Observable.combineLatest(first, second) { a: Any, b: Any -> combiner.apply(a, b) })

        /**
         * The latest value of each source, combined by the function (given them as an array) each
         * time any emits, once all have a value; each source buffers up to bufferSize values.
         */
        @JvmStatic
        fun combineArray(bufferSize: Int, combiner: ej.h_2, vararg sources: ObservableSource<out Any>): EventStream =
            wrap(Observable.combineLatestArray(sources, { values: Array<Any> -> combiner.apply(values) }, bufferSize))

        /** The first stream's events, then the second's (no static form: Observable has one). */
        fun concat(first: ObservableSource<out Any>, second: ObservableSource<out Any>): Observable<Any> {
            return Observable.concat(first, second)
        }
    }
}
