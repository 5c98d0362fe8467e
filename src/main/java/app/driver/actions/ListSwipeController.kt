package app.driver.actions

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Swipe controller of a list: keeps the list's items and publishes each list it shows.
 */
class ListSwipeController : SwipeController() {
    var items: List<Any?> = emptyList()
    val shown: PublishSubject<List<Any?>> = PublishSubject.create()

    fun showItems(items: List<Any?>) {
        this.items = items
        shown.onNext(items)
    }
}
