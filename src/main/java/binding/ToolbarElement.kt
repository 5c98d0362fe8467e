package binding

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A screen's toolbar: presses of its back button.
 */
class ToolbarElement {
    @JvmField
    val backClicks: PublishSubject<Any> = PublishSubject.create()
}
