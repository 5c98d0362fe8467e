// Stand-in for Glide's object-pool resetter under a short name: clears a pooled object before it is handed out again.
package pools

interface PoolResetter {
    fun reset(target: Any?)
}
