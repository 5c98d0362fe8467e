package app.strings

object TextJoin {
    /** The parts one after the other; a null part is written as "null". */
    @JvmStatic
    fun join(first: String?, second: String?): String = first + second
}
