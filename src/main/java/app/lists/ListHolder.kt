package app.lists

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holder of a list's contents: each new version is pushed into [updates].
 */
open class ListHolder {
    @JvmField val updates: PublishSubject<Any> = PublishSubject.create()
}
