package app.update

/** How an in-app update is offered: in the background, or as one the user must take. */
enum class UpdateType { FLEXIBLE, REQUIRED }
