// Stand-in for Compose's CompositionLocalConsumerModifierNode (short package): a node that reads composition locals through NodeLookups.
package node

interface LocalReadingNode
