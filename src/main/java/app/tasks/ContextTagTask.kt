package app.tasks

import android.app.NotificationManager
import android.content.Context
import io.reactivex.rxjava3.functions.Action

/**
 * Background work on a notification tag; [kind] selects it. Kind 6 clears the notification
 * posted under [tag] (id 0) before this task was made, when no dialer tracks that tag: one posted
 * after it (the notification its caller posts next) stays, however late the task runs.
 */
class ContextTagTask(val kind: Int, val context: Context, val tag: String) : Action {
    private val manager = context.getSystemService(NotificationManager::class.java)
    private val earlierPostTimes = manager.activeNotifications.filter { it.tag == tag && it.id == 0 }.map { it.postTime }

    override fun run() {
        when (kind) {
            6 -> if (manager.activeNotifications.any { it.tag == tag && it.id == 0 && it.postTime in earlierPostTimes }) manager.cancel(tag, 0)
        }
    }
}
