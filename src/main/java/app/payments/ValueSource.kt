package app.payments

/** Gives the value it stands for when asked. */
interface ValueSource {
    fun resolve(): Any?
}
