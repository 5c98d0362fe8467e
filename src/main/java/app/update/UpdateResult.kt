package app.update

/** What the in-app update screen returned: the first (ordinal 0) is the user cancelling it. */
enum class UpdateResult { CANCELLED, ACCEPTED, FAILED }
