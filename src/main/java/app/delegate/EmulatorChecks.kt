package app.delegate

import app.security.DeviceLog
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import java.util.concurrent.Callable

/**
 * Runs one emulator check on a scheduler as a single result, logging what it returned or why it
 * failed.
 */
object EmulatorChecks {
    @JvmField
    val scheduler: Scheduler = Aj.e_2.b

    @JvmStatic
    fun check(check: Callable<Boolean>, scheduler: Scheduler): bj.t_2 {
        val name = check.javaClass.simpleName
        val result = Single.fromCallable(check)
            .subscribeOn(scheduler)
            .doOnSuccess { DeviceLog.logger.info("Emulator checker $name returned $it") }
            .doOnError { DeviceLog.logger.logError("Error on checking emulator on: $name", it) }
        return object : bj.t_2() {
            override fun subscribeActual(observer: SingleObserver<in Any>) {
                result.subscribe(observer)
            }
        }
    }
}
