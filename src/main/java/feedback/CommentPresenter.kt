package feedback

/**
 * Presenter of the comment screen; host is the screen it drives.
 */
class CommentPresenter(val host: Any)
