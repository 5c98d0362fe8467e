package g5

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Tells the listener, after the activity's pending frame work, whether the activity is still
 * shown: the task succeeds with the activity, or is cancelled once the activity is finishing.
 */
class b_2(private val activity: Activity, private val listener: OnCompleteListener<Any?>) {
    fun execute() {
        val source = TaskCompletionSource<Any?>()
        source.task.addOnCompleteListener(listener)
        activity.window.decorView.post {
            if (activity.isFinishing) {
                source.trySetCanceled()
            } else {
                source.trySetResult(activity)
            }
        }
    }
}
