package driver

/** The state of the driver's websocket connection; a new session starts DISCONNECTED. */
enum class ConnectionState {
    DISCONNECTED,
}
