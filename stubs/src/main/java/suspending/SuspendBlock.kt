// Stand-in for a compiled suspend lambda under a short name: a block taking its scope and continuation.
package suspending

interface SuspendBlock : Function2<Any?, Any?, Any?>
