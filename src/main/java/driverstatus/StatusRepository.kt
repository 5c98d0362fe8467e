package driverstatus

import io.reactivex.rxjava3.core.Single
import model.DriverStatus
import model.StatusRequest

/**
 * The driver's last known status, and the server call that sets it.
 */
class StatusRepository(@JvmField val status: Bj.b_2<DriverStatus?>, @JvmField val remote: Remote) {
    /** How each change of the status ended, as a list of app.model2.OrderActionResult. */
    @JvmField
    val results: io.reactivex.rxjava3.subjects.PublishSubject<Any> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    class Remote(@JvmField val client: Client)

    class Client(@JvmField val api: Api)

    fun interface Api {
        fun setStatus(request: StatusRequest): Single<Any>
    }
}
