package subjects

/** A subject of sets that replays the latest set: RxJava's BehaviorSubject. */
typealias SetSubject = io.reactivex.rxjava3.subjects.BehaviorSubject<Set<Any?>>
