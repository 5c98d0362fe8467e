package repository

import api.Api
import app.repository.ApiCall

/**
 * Where the profile screen's account requests go: the API they are sent through.
 */
class ApiRepository(@JvmField val api: Api) {

    /** Sends the first call, then the second; completes once the server has answered both. */
    fun refresh(first: ApiCall, second: ApiCall): bj.a_2 {
        val both = first.send().andThen(second.send())
        return object : bj.a_2() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.CompletableObserver) {
                both.subscribe(observer)
            }
        }
    }
}
