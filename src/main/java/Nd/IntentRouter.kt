package Nd

import android.content.Intent
import io.reactivex.rxjava3.subjects.BehaviorSubject
import y8.ExtrasEvent

/**
 * Forwards the parameters of launch intents. Only intents with one of [actions], and with no
 * category outside [categories], are forwarded; [lastIntent] is the last intent forwarded. The
 * latest event is kept for a subscriber that comes later.
 */
object IntentRouter {
    @JvmField
    val events: BehaviorSubject<ExtrasEvent> = BehaviorSubject.create()

    @JvmField
    var lastIntent: Intent? = null

    @JvmField
    val actions: Set<String> = setOf(Intent.ACTION_MAIN, Intent.ACTION_VIEW)

    @JvmField
    val categories: Set<String> = setOf(Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_DEFAULT, Intent.CATEGORY_BROWSABLE)
}
