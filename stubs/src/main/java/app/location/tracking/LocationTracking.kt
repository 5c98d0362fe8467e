// Stand-in for a location tracker's update callback: the tracker with its mock state (the context and the mocked coordinates seen) and the stream it publishes locations to.
package app.location.tracking

import io.reactivex.rxjava3.subjects.PublishSubject

class LocationUpdateCallback(@JvmField val tracker: LocationTracker)

class LocationTracker(@JvmField val mockState: Pair<Any?, Any?>) {
    @JvmField
    val locationUpdates = LocationStream()
}

class LocationStream {
    @JvmField
    val subject: PublishSubject<Any> = PublishSubject.create()

    fun publish(location: Any) {
        subject.onNext(location)
    }
}
