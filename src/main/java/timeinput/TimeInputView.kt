package timeinput

/**
 * The view side of the time-input screen.
 */
interface TimeInputView
