package interactor

import flows.FlowState
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Runs an order's cancellation flow: its state (the screen context, the controller told of its
 * steps) and the flows it submits, published for the code that sends them. orderSource gives the
 * order the flow is for.
 */
class OrderInteractor(context: Any?, controller: Any?, @JvmField val orderSource: ej.j_2) {
    @JvmField
    val submissions: PublishSubject<FlowState> = PublishSubject.create()

    @JvmField
    val state = FlowState(context, controller) { submissions.onNext(it) }

    fun order(): Any? = orderSource.get()
}
