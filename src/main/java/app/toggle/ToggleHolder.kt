package app.toggle

/**
 * A toggle that stays switched off while it is suppressed.
 */
class ToggleHolder {
    var active = false
    var suppressed = false
}
