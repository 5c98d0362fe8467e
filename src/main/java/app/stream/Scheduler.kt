package app.stream

/** The scheduler streams are timed and run on: RxJava's scheduler. */
typealias Scheduler = io.reactivex.rxjava3.core.Scheduler
