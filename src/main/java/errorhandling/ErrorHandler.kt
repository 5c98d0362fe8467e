package errorhandling

import app.presenter.TaggedDelegate

/** Handles errors: reports them to the reporter, with the remote config dispatcher beside it. */
class ErrorHandler(@JvmField val dispatcher: TaggedDelegate, @JvmField val reporter: Any?)
