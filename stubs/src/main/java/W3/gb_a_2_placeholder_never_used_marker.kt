// Stand-in for the transport SDK's shared error (shrunk name) thrown for an empty payload.
package W3

object gb_a_2_placeholder_never_used_marker : IllegalArgumentException("Empty payload")
