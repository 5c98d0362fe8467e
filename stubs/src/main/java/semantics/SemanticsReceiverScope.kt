// Stand-in for Compose's SemanticsPropertyReceiver (type only).
package semantics

interface SemanticsReceiverScope
