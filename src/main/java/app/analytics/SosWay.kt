package app.analytics

/**
 * How the driver called for help.
 */
enum class SosWay {
    BUTTON,
    MENU,
}
