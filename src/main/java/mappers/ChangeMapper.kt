package mappers

/** Passes the change dialog's outcome (kind 7: whether the dialog answered) only when it did. */
class ChangeMapper(@JvmField val kind: Int) : ej.i_2 {
    override fun test(answered: Any?): Boolean = answered as Boolean
}
