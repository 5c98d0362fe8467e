// Stand-in for Compose's PressInteraction.Press (short package): a press at a packed position; Cancel ends it.
package interaction

class PressEvent(@JvmField val pressPosition: Long) {
    class Cancel(@JvmField val press: PressEvent)
}
