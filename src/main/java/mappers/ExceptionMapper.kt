package mappers

/** Maps a client API's failures to exceptions, of the kind given (22: a play-services client's). */
class ExceptionMapper(@JvmField val kind: Int)
