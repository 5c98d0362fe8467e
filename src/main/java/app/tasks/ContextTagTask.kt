package app.tasks

import android.app.NotificationManager
import android.content.Context
import io.reactivex.rxjava3.functions.Action

/**
 * Background work on a notification tag; [kind] selects it. Kind 6 clears the notification
 * posted earlier under [tag] (id 0), when no dialer tracks that tag.
 */
class ContextTagTask(val kind: Int, val context: Context, val tag: String) : Action {
    override fun run() {
        when (kind) {
            6 -> context.getSystemService(NotificationManager::class.java).cancel(tag, 0)
        }
    }
}
