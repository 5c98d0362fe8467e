// Stand-in for Compose's MutableInteractionSource (short package): where a component's interactions are emitted (type only).
package interaction

interface InteractionSourceRef
