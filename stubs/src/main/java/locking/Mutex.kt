// Stand-in for kotlinx.coroutines' Mutex under a short package: lock suspends until the lock is free, unlock frees it.
package locking

class Mutex {
    private val delegate = kotlinx.coroutines.sync.Mutex()

    suspend fun lock() = delegate.lock(null)

    fun unlock(owner: Any?) = delegate.unlock(owner)
}
