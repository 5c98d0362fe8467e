package app.text

import logging.Logger2

/**
 * Turns rich text into Android spans; its logger reports attributes Android can't show.
 */
object SpannableFormatter {
    @JvmField
    val logger: Logger2 = Logger2.create(SpannableFormatter::class.java)
}
