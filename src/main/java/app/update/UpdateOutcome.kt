package app.update

/** Where an in-app update stands after its screen closed. */
enum class UpdateOutcome { UPDATED, UPDATING, USER_CANCELLED }
