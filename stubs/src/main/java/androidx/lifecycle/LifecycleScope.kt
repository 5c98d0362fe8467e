// Stand-in for androidx.lifecycle's lifecycleScope: one coroutine scope per lifecycle, cancelled once the lifecycle is destroyed.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

private val scopes = WeakHashMap<Lifecycle, CoroutineScope>()

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = synchronized(scopes) {
        val lifecycle = getLifecycle()
        val scope = scopes.getOrPut(lifecycle) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) scope.cancel()
        scope
    }
