// Stand-in for Compose's FocusInteraction.Focus / Unfocus under these short names: a node became open, and the close that ends that open.
package interaction

class OpenInteraction

class CloseInteraction(@JvmField val open: OpenInteraction)
