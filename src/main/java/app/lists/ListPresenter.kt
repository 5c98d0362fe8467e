package app.lists

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Presenter of a list: the new contents of the list are pushed into [updates].
 */
open class ListPresenter {
    @JvmField val updates: PublishSubject<Any> = PublishSubject.create()
}
