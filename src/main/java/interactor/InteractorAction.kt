package interactor

/**
 * An order interactor's action, chosen by kind; kind 1 (the driver cancels from the warning)
 * submits the flow as it stands.
 */
class InteractorAction(@JvmField val interactor: OrderInteractor, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        interactor.state.submit()
    }
}
