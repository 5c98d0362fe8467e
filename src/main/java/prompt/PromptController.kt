package prompt

import presenter.Presenter

/**
 * Puts one prompt at a time before the driver. show gives the driver's answer (true accepted,
 * false declined) once answer is called, after running the matching action.
 */
class PromptController {
    private var showing: Showing? = null

    private class Showing(val answer: Bj.f_2, val onAccept: ej.a_2, val onDecline: ej.a_2)

    fun canShow(presenter: Presenter): Boolean = presenter.isActive && showing == null

    fun show(presenter: Presenter, onAccept: ej.a_2, onDecline: ej.a_2): bj.h_2 {
        val answer = Bj.f_2()
        showing = Showing(answer, onAccept, onDecline)
        return object : bj.h_2() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.MaybeObserver<in Any>) {
                answer.subscribe(observer)
            }
        }
    }

    fun answer(accepted: Boolean) {
        val current = showing ?: return
        showing = null
        if (accepted) current.onAccept.run() else current.onDecline.run()
        current.answer.onSuccess(accepted)
    }
}
