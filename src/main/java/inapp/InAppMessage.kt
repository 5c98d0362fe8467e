package inapp

/**
 * A message shown inside the app, known by its id.
 */
data class InAppMessage(val id: Long)
