package merging

import app.base.BaseController
import binding.ActionElement
import events.ActionEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import subscriptions.StreamHandle

/**
 * Builds a screen's event stream: each bound element's clicks become its action, merged with the
 * other sources given, and every value is passed through the mapper.
 */
class ActionMerger(@JvmField val controller: BaseController, @JvmField val mapper: Function<Any, Any>) {
    private val sources = ArrayList<ObservableSource<out Any>>()

    fun bind(element: ActionElement, action: Enum<*>) {
        sources.add(element.clicks.map { ActionEvent(action, null) })
    }

    fun merge(source: ObservableSource<out Any>) {
        sources.add(source)
    }

    fun build(): StreamHandle = StreamHandle(Observable.merge(sources.map { Observable.wrap(it) }).map(mapper))
}
