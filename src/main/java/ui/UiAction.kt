package ui

/**
 * An action the user took on a screen.
 */
enum class UiAction
