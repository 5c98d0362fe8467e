package flow

/**
 * A presenter of the sign-in flow. navigator opens the flow's screens; the time and flag record
 * the last call made to the view.
 */
abstract class BasePresenter(val host: PresenterHost, val navigator: Any) {
    var lastViewCallTime = 0L
    var viewCalled = false

    fun screen(): Any = navigator
}
