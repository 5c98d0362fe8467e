package cardscan

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched on each resume: hides the system bars again once the resumed window is running.
 */
class ResumeBlock(
    val activity: ScanActivityBase,
    val completion: Continuation<*>?,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.hideSystemUi()
    }
}
