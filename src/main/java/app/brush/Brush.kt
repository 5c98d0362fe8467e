package app.brush

import graphics.Fill

/**
 * How a text is painted: its colour, its fill and its alpha.
 */
interface Brush {
    fun getAlpha(): Float

    fun getIntrinsicSize(): Long

    fun getValue(): Fill
}
