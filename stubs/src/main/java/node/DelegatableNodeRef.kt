// Stand-in for Compose's DelegatableNode (short package): a node another node can delegate to.
package node

interface DelegatableNodeRef
