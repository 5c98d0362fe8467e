package presentation

/**
 * The style of a status text: style.TextStyle under the name the presentation callers import.
 */
typealias TextStyle = style.TextStyle
