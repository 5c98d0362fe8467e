// Stand-in for T.m_2 (Compose ripple's state-layer coroutine under a shrunk name): animates the layer's alpha (the session's Animatable) to the target with the spec.
package T

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class m_2(
    @JvmField val session: driver.DriverSession,
    @JvmField val targetAlpha: Float,
    @JvmField val spec: D.P_2,
    @JvmField val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (session.socketListener as D.c_2).animateTo(targetAlpha, spec)
    }
}
