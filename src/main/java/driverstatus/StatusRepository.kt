package driverstatus

import io.reactivex.rxjava3.core.Single
import app.model2.DriverStatus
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

    /** The server refused the change: the driver is blocked, for the reason and until the time [block] gives. */
    class Refused(@JvmField val block: app.payments.CancellationInfo) : IllegalStateException("Blocked: " + block.reason)

    companion object {
        /**
         * The driver's status switch (driver.DriverSession role 5) over the status the session last had: a change
         * goes to the server as a StatusRequest on the session's server channel (sent once subscribed), answered
         * with the status set, or refused with the driver's block.
         */
        @JvmStatic
        fun statusSwitch(session: app.driver.core.DriverSessionPresenter, context: android.content.Context): driver.DriverSession {
            val api = Api { request ->
                Single.defer { Single.wrap(session.chatPresenter.requestSingle(request)) }
                    .map { answer ->
                        when (answer) {
                            is app.payments.CancellationInfo -> throw Refused(answer)
                            is payments.ApiError -> throw IllegalStateException(answer.message)
                            else -> answer
                        }
                    }
            }
            val answers = restrictions.RestrictionsChecker.Preferences(session.vehicleStream.environment.dao.get() as data.Dao)
            return driver.DriverSession(StatusRepository(Bj.b_2.E(session.connectionMode as DriverStatus), Remote(Client(api))), StatusPreferences(),
                restrictions.RestrictionsChecker(context, restrictions.RestrictionsChecker.Settings(restrictions.RestrictionsChecker.Storage(answers))))
        }
    }
}
