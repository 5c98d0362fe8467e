package app.messaging4

/** Knows whether its connection was released. */
interface ConnectionAware {
    fun isReleased(): Boolean
}
