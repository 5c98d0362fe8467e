// Stand-in for F.b_2 (Compose ripple's state-layer coroutines under a shrunk name, by kind): kind 20 fades the layer's alpha (the session's Animatable) out to 0 with the spec.
package F

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class b_2(
    @JvmField val session: driver.DriverSession,
    @JvmField val spec: D.P_2,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 20) {
            (session.socketListener as D.c_2).animateTo(0.0f, spec)
        }
    }
}
