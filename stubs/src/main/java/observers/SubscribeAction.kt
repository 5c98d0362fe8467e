// Stand-in for RxJava's ObservableOnSubscribe under a short name: starts a created stream with its emitter.
package observers

import emitters.EventEmitter

interface SubscribeAction {
    fun subscribe(emitter: EventEmitter)
}
