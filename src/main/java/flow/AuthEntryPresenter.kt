package flow

/**
 * Presenter of the entry point of the sign-in flow.
 */
class AuthEntryPresenter(host: PresenterHost, navigator: Any) : BasePresenter(host, navigator)
