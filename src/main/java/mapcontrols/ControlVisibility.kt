package mapcontrols

/**
 * Whether a map shows its own controls.
 */
enum class ControlVisibility {
    INVISIBLE
}
