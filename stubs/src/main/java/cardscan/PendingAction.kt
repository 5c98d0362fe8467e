// Stand-in for the card scanner's pending action: run later.
package cardscan

fun interface PendingAction {
    fun invoke()
}
